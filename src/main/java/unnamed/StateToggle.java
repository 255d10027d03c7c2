package unnamed;

import androidx.lifecycle.Observer;

/** Tracks whether an observer is active and keeps its owner's active count in step. */
public final class StateToggle {

    public final Observable2 owner;
    public int version;
    public final Observer observer;
    public boolean active;

    /** Constructs a new StateToggle
     * @param owner The observable that owns this StateToggle
     * @param observer The observer being tracked */
    public StateToggle (Observable2 owner, Observer observer) {
        this.owner = owner;
        this.version = -1;
        this.observer = observer;
    }

    /** Enable/Disable this StateToggle.
     * <p>When it becomes active, the owner dispatches to it. */
    public final void setActive(boolean newState) {
        // Repeating the current state is a no-op, so dispatchCount only moves on real transitions.
        if (newState == this.active)
            return;

        this.active = newState;
        final int size = this.active ? 1 : -1;

        final Observable2 owner = this.owner;
        int localDispatchCount = owner.dispatchCount;
        owner.dispatchCount = localDispatchCount + size;

        // Only the outermost call enters this loop. It repeats until dispatchCount stays the same
        // between two reads, and dispatching is cleared on both normal and exceptional exit.
        if (!owner.dispatching) {
            owner.dispatching = true;

            try {
                while (true) {
                    final int count = owner.dispatchCount;
                    if (localDispatchCount == count) {
                        owner.dispatching = false;
                        break;
                    }
                    localDispatchCount = count;
                }
            } catch (Throwable t) {
                owner.dispatching = false;
                throw t;
            }
        }

        // Dispatch happens only on becoming active.
        if (this.active)
            owner.dispatch(this);
    }
}
