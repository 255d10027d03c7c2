/*
 * Resumption record for a FlowStage: it keeps the delivered result and a flagged step label, then
 * calls the owner's transform again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWithState extends ScopedJob {
    public final FlowStage owner;
    public int label;
    public Object result;

    public ContinuationWithState(FlowStage owner, ResumableCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        label |= 0x80000000;
        return this.owner.transform(null, this);
    }
}
