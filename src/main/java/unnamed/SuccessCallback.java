/*
 * Its one method maps a finished task's result to the next Task.
 */
package unnamed;

/**
 * Turns the result of a successful task into a follow-up task.
 */
public interface SuccessCallback {
    Task convertVoidResult(Object result);
}
