/*
 * Wraps an Invoker so that each call runs the delegate with a new InvocationWrapper around the
 * given scope and a fresh context holder.
 */
package unnamed;

public final class ScopedInvoker implements Invoker {
  public final Invoker delegate;

  public ScopedInvoker(Invoker delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object invoke(Transformer2 scope, Continuation continuation) {
    ContextHolder holder = new ContextHolder();
    holder.value = CoroutineUtils.DEFAULT;
    InvocationWrapper wrapper = new InvocationWrapper(this, holder, scope);
    Object result = delegate.invoke(wrapper, continuation);
    // A suspension marker is passed through unchanged; any other result is replaced by Unit.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
}
