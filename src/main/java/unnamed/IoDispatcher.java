package unnamed;

public final class IoDispatcher extends vh {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void t(th context, Runnable runnable) {
        yk.d.c.b(runnable, true, false);
    }

    @Override
    public final void u(th context, Runnable runnable) {
        yk.d.c.b(runnable, true, true);
    }

    @Override
    public final vh w(int parallelism, String name) {
        CoroutineUtils.checkParallelism(parallelism);
        // Below the maximum the base class builds a limited view. At or above it, this dispatcher
        // itself or a named wrapper is returned.
        if (parallelism < DispatcherDefaults.MAX_PARALLELISM) {
            return super.w(parallelism, name);
        }
        return name != null ? new LimitedDispatcher(this, name) : this;
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
