/*
 * Forwards every resume result directly to the wrapped continuation while reporting the stored
 * context instead of the delegate's own. getSelf exposes the delegate as the next Chained link
 * when it is one, and returns null otherwise.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ForwardingEntry implements Continuation, Chained {
    public final Continuation delegate;
    public final CoroutineContext key;

    public ForwardingEntry(Continuation delegate, CoroutineContext key) {
        this.delegate = delegate;
        this.key = key;
    }

    @Override
    public final Chained getSelf() {
        Continuation continuation = this.delegate;
        if (continuation instanceof Chained) {
            return (Chained) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.key;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
