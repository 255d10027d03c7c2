/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

/**
 * Something refreshed from a posted runnable (DispatchRunnable kind 3); animate says whether the
 * change may be animated.
 */
public interface Updatable {
    void update(boolean animate);
}
