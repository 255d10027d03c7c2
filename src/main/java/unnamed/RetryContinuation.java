package unnamed;

public final class RetryContinuation extends ScopedJob {
    public Object result;
    public int labelBits;
    public final FlowStage owner;

    public RetryContinuation(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.owner = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so transform continues from its
        // saved state instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.transform(null, this);
    }
}
