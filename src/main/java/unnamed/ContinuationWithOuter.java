/*
 * Resumption record for a suspended SuspendingOperation: it keeps the step label and the delivered
 * result, then re-enters the operation's run with itself.
 */
package unnamed;

public final class ContinuationWithOuter extends ScopedJob {
    public final SuspendingOperation outer;
    public SuspendingOperation next;
    public int label;
    public Object result;

    public ContinuationWithOuter(SuspendingOperation outer, ScopedJob scope) {
        super(scope);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored first so it is already on this object when run receives it.
        this.result = result;
        // the high bit marks a resumed call
        label = label | 0x80000000;
        return SuspendingOperation.run(outer, this);
    }
}
