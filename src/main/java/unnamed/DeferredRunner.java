/*
 * Keeps one mutable Runnable slot, null until whoever holds the runner sets it.
 */
package unnamed;

/**
 * Holds an action to run on the next posted pass (DispatchRunnable kind 4), then drops it.
 */
public final class DeferredRunner {
    public Runnable pending;
}
