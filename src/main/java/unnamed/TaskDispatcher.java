/*
 * Bridges task completion to callbacks; the variant is fixed by the constructor used. Type 0 runs
 * a cancel action inline, 1 reports completion, 2 reports failure, 3 reports success, and 4 runs a
 * continuation on the executor. Types 1 to 4 hand a runnable to the executor, and for types 0, 2
 * and 3 the listener is first null-checked under the lock. The same class also serves as a
 * listener that copies a cancel, exception or value into the Task held in listener.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskDispatcher implements ResultListener2, ValueCallback2, FailureCallback, Action {
    /**
     * Set to a value from 0 to 4 by each constructor; it selects the branch in onResult.
     */
    public final int type;
    // Lock object; in the continuation variant it holds the continuation instead.
    public final Object lock;
    public final Executor executor;
    /**
     * Holds the callback for types 0 to 3 and the target task for type 4. invoke, onFailure and
     * onValue cast it to Task, so they fit only an instance built with the continuation
     * constructor.
     */
    public final Object listener;

    public TaskDispatcher(ImmediateExecutor executor, Action callback) {
        this.type = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = callback;
    }

    private final void dispatchComplete(Task2 task) {
        // The empty synchronized block waits for any thread holding the lock before the runnable
        // is posted.
        synchronized (this.lock) {
        }
        this.executor.execute(new ListenerRunnable(this, task, 19, false));
    }

    private final void dispatchFailure(Task2 task) {
        // Failure is reported only for tasks that neither succeeded nor were canceled.
        if (task.isSuccessful() || ((Task) task).canceled) {
            return;
        }
        synchronized (this.lock) {
            if ((FailureCallback) this.listener == null) {
                return;
            }
        }
        this.executor.execute(new ListenerRunnable(this, task, 24, false));
    }

    private final void dispatchSuccess(Task2 task) {
        // Tasks that did not succeed are ignored.
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if ((ValueCallback2) this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerRunnable(this, task, 29, false));
        }
    }

    @Override // unnamed.ResultListener2
    public final void onResult(Task2 task2) {
        switch (this.type) {
            case 0:
                // Type 0 reacts only to cancellation. The executor is an ImmediateExecutor, and
                // the runnable is run directly on the calling thread.
                if (((Task) task2).canceled) {
                    synchronized (this.lock) {
                        if ((Action) this.listener == null) {
                            return;
                        }
                    }
                    CallbackRunnable callbackRunnable = new CallbackRunnable(25, this);
                    ((ImmediateExecutor) this.executor).getClass();
                    callbackRunnable.run();
                }
                return;
            case 1:
                dispatchComplete(task2);
                return;
            case 2:
                dispatchFailure(task2);
                return;
            case 3:
                dispatchSuccess(task2);
                return;
            default:
                // Any type above 3 runs the continuation on the executor, passing the task that
                // finished.
                ContinuationRunnable continuationRunnable = new ContinuationRunnable(this, 3, task2);
                this.executor.execute(continuationRunnable);
                return;
        }
    }

    /**
     * Cancel listener: marks the target task canceled.
     */
    @Override // unnamed.Action
    public final void invoke() {
        ((Task) this.listener).setCanceled();
    }

    /**
     * Stores the failure in the target task as its exception.
     */
    @Override // unnamed.FailureCallback
    public final void onFailure(Exception e) {
        ((Task) this.listener).setException(e);
    }

    /**
     * Stores the value in the target task as its result.
     */
    @Override // unnamed.ValueCallback2
    public final void onValue(Object obj) {
        ((Task) this.listener).setResult(obj);
    }

    public TaskDispatcher(Executor executor, CompletionCallback completionCallback) {
        this.type = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = completionCallback;
    }

    public TaskDispatcher(Executor executor, FailureCallback failureCallback) {
        this.type = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = failureCallback;
    }

    public TaskDispatcher(Executor executor, ValueCallback2 valueCallback2) {
        this.type = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = valueCallback2;
    }

    /**
     * No lock object is created here; type 4 never enters a synchronized block.
     */
    public TaskDispatcher(Executor executor, TaskFollowUp continuation, Task task) {
        this.type = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = task;
    }
}
