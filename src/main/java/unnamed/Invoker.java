package unnamed;

/**
 * Single untyped entry point; callers interpret the returned Object themselves.
 */
public interface Invoker {
    Object invoke(InvokeContext context, Completion completion);
}
