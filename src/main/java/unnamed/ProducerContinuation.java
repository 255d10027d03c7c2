/*
 * Coroutine frame for FlowStage.transform. On resume, o stores the result, sets the sign bit of
 * label and calls transform again with this frame.
 */
package unnamed;

public final class ProducerContinuation extends ah {
    public Object result;
    public int label;
    public final FlowStage flowStage;

    public ProducerContinuation(FlowStage flowStage, ah continuation) {
        super(continuation);
        this.flowStage = flowStage;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowStage.transform(null, this);
    }
}
