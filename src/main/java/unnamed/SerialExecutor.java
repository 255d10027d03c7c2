/*
 * Runs commands one at a time on a TaskExecutor. execute wraps each command in a TaskRunnable,
 * queues it under lock and starts it only when no task is active; scheduleNext polls the next task
 * under the same lock, records it as active and hands it to the executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Object lock = new Object();
    public final TaskExecutor executor;
    public final ArrayDeque tasks;

    public SerialExecutor(TaskExecutor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque();
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable task = (Runnable) this.tasks.poll();
            this.active = task;
            if (task != null) {
                this.executor.execute(task);
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new TaskRunnable(this, 0, command));
            // active stays set until scheduleNext finds the queue empty, so only then does a later
            // execute start the queue again.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
