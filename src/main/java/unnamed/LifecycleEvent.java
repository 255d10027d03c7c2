/*
 * Lifecycle events, each mapped by getTargetState to the state it leads to.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static final LifecycleEvents Companion = new LifecycleEvents();

    public final LifecycleState getTargetState() {
        // The switch runs on ordinal, so reordering the constants changes the mapping. For
        // example, ON_PAUSE (ordinal 3) returns STARTED, and ON_ANY has no state and throws.
        switch (ordinal()) {
            case 0:
            case 4:
                return LifecycleState.CREATED;
            case 1:
            case 3:
                return LifecycleState.STARTED;
            case 2:
                return LifecycleState.RESUMED;
            case 5:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
