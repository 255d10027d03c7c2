/*
 * Read side of a task's outcome. Task implements every method under its lock, and its getResult
 * throws unless the task succeeded.
 */
package unnamed;

/**
 * A background task's outcome as Play services' task callbacks see it: success with a result,
 * failure with an exception, or cancellation.
 */
public abstract class Task2 {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Object getResult();

    /**
     * The exception the task failed with, or null.
     */
    public abstract Exception error();
}
