/*
 * Continuation frame for FlowLambda.transform. resume stores the outcome in result, sets the sign
 * bit of labelFlags and re-enters transform with this frame.
 */
package unnamed;

public final class SuspendingContinuation2 extends ScopedJob {

    public Transformer2 frame;

    public int labelFlags;

    public Object result;

    public Object savedState;

    public final FlowLambda flowLambda;

    public SuspendingContinuation2(FlowLambda flowLambda, CoroutineFrame continuation) {
        super(continuation);
        this.flowLambda = flowLambda;
    }

    @Override 
    public final Object resume(Object outcome) {
        this.result = outcome;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.flowLambda.transform(null, this);
    }
}
