/*
 * Holds a resumed value and passes control back to function.process. Each resume stores the value
 * in result and sets the sign bit of state before re-entering process with this object.
 */
package unnamed;

public final class ResumableWrapper extends ScopedJob {
    public final ClientHolder function;
    public int state;
    public Object result;
    public ClientHolder target;

    public ResumableWrapper(ClientHolder id, ScopedJob completion) {
        super(completion);
        this.function = id;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.function.process(this);
    }
}
