package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
    public ClientHolder savedHolder;
    public Object savedState;
    public Object savedValue;
    public Object result;
    public int resultFlags;
    public final ClientHolder owner;

    public OwnerContinuation(final ClientHolder owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
