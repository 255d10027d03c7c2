/*
 * run does not read kind; it forwards to tracker.onActivityResumed on whichever thread runs the
 * Runnable, so the caller picks the thread.
 */
package unnamed;

/**
 * Tells the process-wide lifecycle that an activity was resumed.
 */
public final class DispatchListener implements Runnable {
    public final int kind;
    public final ActivityLifecycleTracker tracker;

    public DispatchListener(int kind, ActivityLifecycleTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.onActivityResumed();
    }
}
