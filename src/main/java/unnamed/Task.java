/*
 * Holds a task's outcome, which exactly one of setResult, setException or setCanceled fixes. After
 * that, setResult or setException throws, while setCanceled returns false. Readers check
 * isComplete and isSuccessful before calling getResult, which throws unless the task succeeded.
 * Every field except canceled is read and written under lock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The completable task: set once with a result, an exception or cancellation.
 */
public class Task extends Task2 {
    /**
     * Every read and write of complete, result and exception syncs on this monitor, so a reader
     * never sees complete without the value stored beside it.
     */
    public final Object lock = new Object();
    public boolean complete;
    /**
     * Volatile because isCanceled reads it without the lock; it is only written inside the lock,
     * together with complete.
     */
    public volatile boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            // A null result still counts as success; only cancellation or a stored exception makes
            // a complete task unsuccessful.
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public final Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new IllegalStateException("Task is already canceled.");
            }
            if (this.exception != null) {
                // The failure becomes the cause of the thrown exception; callers who want the
                // original exception read error() instead.
                throw new IllegalStateException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public final Exception error() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public final void setResult(Object value) {
        synchronized (this.lock) {
            // The check runs inside the lock, so when two completions race exactly one wins and
            // the other throws.
            checkNotComplete();
            this.complete = true;
            this.result = value;
        }
    }

    public final void setException(Exception e) {
        // Runs before the lock is taken, so a null exception throws and leaves the task
        // incomplete.
        Intrinsics.checkNotNullParameter(e, "Exception must not be null");
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.exception = e;
        }
    }

    /**
     * Returns false if the task had already finished.
     */
    public final boolean setCanceled() {
        synchronized (this.lock) {
            // Of the three completions, only cancellation reports a lost race by returning false
            // instead of throwing.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
            return true;
        }
    }

    private void checkNotComplete() {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
