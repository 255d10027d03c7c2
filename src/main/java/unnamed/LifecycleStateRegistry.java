/*
 * Tracks one owner's lifecycle state, starting at INITIALIZED.
 */
package unnamed;

/**
 * The lifecycle of one owner: each handled event moves it to that event's target state.
 */
public final class LifecycleStateRegistry implements LifecycleHandle {
    public final LifecycleProvider owner;
    public LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleStateRegistry(LifecycleProvider owner) {
        this.owner = owner;
    }

    public void handleEvent(LifecycleEvent event) {
        // The state jumps straight to the event's target, with no check of order and no steps in
        // between.
        state = event.getTargetState();
    }
}
