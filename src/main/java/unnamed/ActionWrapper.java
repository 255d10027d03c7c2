/*
 * Holds one AppCallback, set at construction and never replaced.
 */
package unnamed;

/**
 * Holds a callback (an AppCallback) that TaskRunner kinds 3, 5 and 6 run.
 */
public final class ActionWrapper {
    public final AppCallback callback;

    public ActionWrapper(AppCallback callback) {
        this.callback = callback;
    }
}
