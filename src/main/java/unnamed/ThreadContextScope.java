/*
 * When resumed, first restores any thread context state saved for this thread, then runs the
 * completion's resumeWith under that completion's context and undoes it afterwards.
 * saveThreadState records a context and its previous state in a thread local. needsRestore
 * consumes that record and tells the resume path whether it must still restore the state itself.
 */
package unnamed;

/**
 * Continuation wrapper that keeps the thread context state in a thread local
 * and restores it when the continuation is resumed.
 */
public final class ThreadContextScope extends ContinuationWrapper {
    /**
     * Volatile so other threads see it; nothing shown resets it once it is true.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadContextScope(final Continuation continuation, final CoroutineContext coroutineContext) {
        // ContextKey.KEY is added only when the given context lacks it, so the key is present
        // once.
        super(continuation, coroutineContext.get(ContextKey.KEY) == null ? coroutineContext.plus(ContextKey.KEY) : coroutineContext);
        Object element = continuation.getContext().get(MediaFactory.TYPE_1);
        if (!(element instanceof ContinuationInterceptor)) {
            // No interceptor in the outer context: record the current thread state right away
            Object prevState = CoroutineUtils.updateThreadContext(coroutineContext, null);
            CoroutineUtils.restoreThreadContext(coroutineContext, prevState);
            saveThreadState(coroutineContext, prevState);
        }
    }

    public final boolean needsRestore() {
        // Returns false only when a state was saved at some point and this thread's slot is now
        // empty. The slot is removed in every case, so each answer is consumed by one call.
        boolean dispatched = threadLocalIsSet && threadLocal.get() == null;
        threadLocal.remove();
        return !dispatched;
    }

    public final void saveThreadState(final CoroutineContext coroutineContext, final Object prevState) {
        threadLocalIsSet = true;
        threadLocal.set(new NamedPair(coroutineContext, prevState));
    }

    @Override
    public final void resumeDirect(final Object result) {
        // This thread's saved state is restored and dropped before resuming, so it cannot carry
        // into a later resume.
        if (threadLocalIsSet) {
            NamedPair state = (NamedPair) threadLocal.get();
            if (state != null) {
                CoroutineUtils.restoreThreadContext((CoroutineContext) state.first, state.second);
            }
            threadLocal.remove();
        }
        Object data = ClassUtils.unwrap(result);
        Continuation continuation = completion;
        CoroutineContext coroutineContext = continuation.getContext();
        ThreadContextScope scope = null;
        Object state = CoroutineUtils.updateThreadContext(coroutineContext, null);
        // A scope is entered only for a defined state. With no scope, the finally block always
        // restores; otherwise it restores only when needsRestore asks for it.
        if (state != CoroutineUtils.UNDEFINED) {
            scope = Decoder.enterScope(continuation, coroutineContext, state);
        }

        try {
            // The finally block runs even if resumeWith throws, so the restore happens on every
            // exit.
            completion.resumeWith(data);
        } finally {
            if (scope == null || scope.needsRestore()) {
                CoroutineUtils.restoreThreadContext(coroutineContext, state);
            }
        }
    }
}
