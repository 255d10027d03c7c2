/*
 * Transformer2 whose transform forwards each value it receives to an owner chosen by kind. Kind 0
 * submits a List to a CategoryPanel's packsView; any other kind passes FirebaseSessionsData to set
 * on a SessionHolder field. Both return Unit at once, without suspending.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ValueCallback implements Transformer2 {
    public final Object owner;
    public final int kind;

    @Override
    public final Object transform(Object object, final Continuation continuation) {
        switch (this.kind) {
            default:
                ((SessionHolder)this.owner).c.set((FirebaseSessionsData)object);
                return Unit.INSTANCE;
            case 0:
                ((CategoryPanel)this.owner).packsView.submitList((List) object);
                return Unit.INSTANCE;
        }
    }

    /**
     * The owner's type must match kind, or transform fails with ClassCastException.
     */
    public ValueCallback(final int kind, final Object o) {
        this.kind = kind;
        this.owner = o;
    }
}
