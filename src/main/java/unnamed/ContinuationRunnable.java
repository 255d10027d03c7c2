/*
 * Runs after a task finishes. It reads the follow-up task from dispatcher.listener and the
 * continuation from dispatcher.lock, then completes the follow-up as cancelled, with the
 * continuation's exception, or with the continuation's result.
 */
package unnamed;

/**
 * Completes a TaskDispatcher's follow-up task from the finished one through its continuation:
 * cancelled stays cancelled, a thrown exception fails it, otherwise it gets the result.
 */
public final class ContinuationRunnable implements Runnable {
    public final TaskDispatcher dispatcher;
    public final int kind;
    public final Task2 task;

    public ContinuationRunnable(TaskDispatcher dispatcher, int kind, Task2 task) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        Task target = (Task) this.dispatcher.listener;
        if (this.task.isCanceled()) {
            target.setCanceled();
            return;
        }
        try {
            // Any Exception from then, including a failed cast of lock, goes to setException and
            // does not escape run.
            target.setResult(((TaskFollowUp) this.dispatcher.lock).then(this.task));
        } catch (Exception e) {
            target.setException(e);
        }
    }
}
