package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final ResultProducer owner;

    public SuspendCallContinuation(final ResultProducer owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.owner.produce(null, 0, 0L, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
