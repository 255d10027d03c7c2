/*
 * Wraps one Runnable; each execute call runs it once, synchronously, on the calling thread.
 */
package unnamed;

/**
 * A task handed to a handler to be executed later (DispatchRunnable kind 12).
 */
public final class DeferredTask {
    public final Runnable task;

    public DeferredTask(Runnable task) {
        this.task = task;
    }

    public void execute() {
        task.run();
    }
}
