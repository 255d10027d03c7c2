/*
 * Serialises background work: each enqueued Runnable runs on the same worker thread, after every
 * Runnable enqueued before it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued tasks one at a time, in order, on one background thread.
 */
public final class TaskQueue {
    /**
     * With one worker thread, queued tasks never overlap, so they need no locking among
     * themselves.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        // Returns at once and the task runs later; if a task throws, the executor replaces its
        // thread and later tasks still run.
        executor.execute(task);
    }
}
