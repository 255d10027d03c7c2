/*
 * Holds one shared constant, the androidx IO thread executor, read once when the class loads.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Executors the app's database runs its queries on: IO is the androidx IO thread pool.
 */
public final class DefaultExecutors {
    public static final Executor IO = ArchTaskExecutor.getIOThreadExecutor();

    private DefaultExecutors() {
    }
}
