/*
 * A subclass puts its single reaction in onTriggered; the base holds no state.
 */
package unnamed;

/**
 * Base of a handler that something triggers once, e.g. when a coroutine waiting on an HTTP call is
 * cancelled (PresenterCallback then cancels the call).
 */
public abstract class PresenterBase {
    public abstract void onTriggered();
}
