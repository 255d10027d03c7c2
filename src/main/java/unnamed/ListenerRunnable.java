/*
 * Runs on the dispatcher's behalf to hand a finished task to its single listener, which it reads
 * under the dispatcher's lock and calls outside it.
 */
package unnamed;

/**
 * Hands a finished task to a TaskDispatcher's listener: kind 19 the completion callback, 24 the
 * failure callback, 29 the success callback.
 */
public final class ListenerRunnable implements Runnable {
    public final TaskDispatcher dispatcher;
    public final Task2 task;
    public final int kind;

    public ListenerRunnable(TaskDispatcher dispatcher, Task2 task, int kind, boolean unused) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object listener;
        synchronized (this.dispatcher.lock) {
            listener = this.dispatcher.listener;
        }
        // If the listener was cleared before this runs, the task is silently not reported.
        if (listener == null) {
            return;
        }
        switch (this.kind) {
            case 19:
                ((CompletionCallback) listener).onComplete(this.task);
                return;
            case 24:
                ((FailureCallback) listener).onFailure(this.task.error());
                return;
            // Every kind other than 19 and 24, not only 29, takes the success path; a listener of
            // another type fails with ClassCastException.
            default:
                ((ValueCallback2) listener).onValue(this.task.getResult());
        }
    }
}
