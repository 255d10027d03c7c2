/*
 * Has a single method, so callers can pass a lambda for it.
 */
package unnamed;

/**
 * Told when a task fails, with the exception it failed with.
 */
public interface FailureCallback {
    void onFailure(Exception e);
}
