/*
 * Holds a state, an item collection and a config. One constructor starts from a DefaultState, an
 * empty list and IntHolder(1), then registers a subscriber with the provider. The other
 * constructor only stores items.
 */
package unnamed;

import java.util.ArrayList;

public final class StateHolder {
    public volatile Object state;
    public final Object items;
    public volatile Object config;

    public StateHolder(SafeLazyProvider provider) {
        DefaultState item = new DefaultState();
        IntHolder intHolder = new IntHolder(1);
        this.state = item;
        this.items = new ArrayList<>();
        this.config = intHolder;
        // Subscribing comes after the fields are set, so a subscriber called back at once sees
        // them initialized.
        provider.subscribe(new StateHolderSubscriber(this));
    }

    public StateHolder(ItemSource items) {
        this.items = items;
    }
}
