/*
 * When the connection arrives, onAvailable stores it straight into the holder's state. A later
 * call overwrites it, even with null.
 */
package unnamed;

/**
 * Hands the analytics connection to a StateHolder once it becomes available, replacing its
 * default state.
 */
public final class StateHolderSubscriber {
    public final StateHolder holder;

    public StateHolderSubscriber(StateHolder holder) {
        this.holder = holder;
    }

    public final void onAvailable(Object connection) {
        this.holder.state = connection;
    }
}
