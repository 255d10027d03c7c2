/*
 * Callers receive the finished task itself and read its outcome from it.
 */
package unnamed;

/**
 * Told when a task finishes, whatever its outcome.
 */
public interface CompletionCallback {
    void onComplete(Task2 task);
}
