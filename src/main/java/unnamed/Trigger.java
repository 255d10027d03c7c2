/*
 * fire runs the action on the first call and sets fired; later calls find fired set and do
 * nothing.
 */
package unnamed;

/**
 * An action that fires at most once, however often it is posted (DispatchRunnable kind 5).
 */
public final class Trigger {
    public final Runnable action;
    public boolean fired;

    public Trigger(Runnable action) {
        this.action = action;
    }

    public static void fire(Trigger trigger) {
        if (!trigger.fired) {
            trigger.fired = true;
            trigger.action.run();
        }
    }
}
