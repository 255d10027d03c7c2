/*
 * Declaration order matters: ordinals rise from DESTROYED to RESUMED, so states compare by
 * ordinal.
 */
package unnamed;

/**
 * The states of a lifecycle, in order (androidx Lifecycle.State).
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
