/*
 * Continuation for FlowStage.transform. A resume saves the value in result, sets the sign bit of
 * label, and re-enters owner.transform with a null first argument, returning whatever that call
 * returns.
 */
package unnamed;

public final class ContinuationStepper extends ScopedJob {
    public Object result;
    public final FlowStage owner;
    public int label;

    public ContinuationStepper(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.owner = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
