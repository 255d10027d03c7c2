/*
 * Delegating Executor: execute passes each command straight to the wrapped executor, which decides
 * threading and order.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor registered as a component, handing each command to the executor it wraps.
 */
public final class ExecutorHolder implements Executor {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable command) {
        this.executor.execute(command);
    }
}
