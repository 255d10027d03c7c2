package unnamed;

public final class Wrapper extends FunctionBase implements QuadFunction {

    /**
     * Delegate to wrap.
     */
    public final WrappedCallback delegate;

    /**
     * Initializes a new instance of the {@link Wrapper} class.
     *
     * @param delegate delegate to wrap.
     */
    public Wrapper(final WrappedCallback delegate) {
        // Arity 4, matching QuadFunction.
        super(4);
        this.delegate = delegate;
    }
}
