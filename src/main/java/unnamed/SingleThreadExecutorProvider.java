/*
 * Supplies an executor backed by one worker thread, so the tasks given to it run one at a time in
 * the order they were submitted.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * INSTANCE provides the single background executor the event transport runs its work on.
 */
public final class SingleThreadExecutorProvider implements InstanceProvider {
    public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();

    private SingleThreadExecutorProvider() {
    }

    @Override
    public Object get() {
        // Each call creates a new executor with its own thread.
        Executor executor = Executors.newSingleThreadExecutor();
        return executor;
    }
}
