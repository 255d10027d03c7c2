/*
 * Returns an untyped Object, which the caller must interpret.
 */
package unnamed;

/**
 * Decides what a failure turns into; may rethrow it.
 */
public interface FailureHandler {
    Object onFailure(FailureException failure);
}
