/*
 * Keeps at most one frame callback queued for a side sheet and records the state it settles
 * toward.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Steps a side sheet toward targetState once per animation frame while its drag helper settles
 * (DispatchRunnable kind 13 is the step); posted is true while a step is queued.
 */
public final class SettleRunnable {
    public final SideSheetBehavior behavior;
    /**
     * A single step object, made once and reused for every post.
     */
    public final DispatchRunnable step = new DispatchRunnable(13, this);
    public int targetState;
    public boolean posted;

    public SettleRunnable(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /** Queues the next settling step toward state on the sheet view. */
    public void settleTo(int state) {
        View sheet = behavior.viewRef.get();
        // With no view, nothing is queued and targetState is left as it was.
        if (sheet == null) {
            return;
        }
        // Set even when a step is already queued, so the pending step sees the newest target.
        // Example: calls with 3 and then 5 before a frame queue a single step aimed at 5.
        this.targetState = state;
        // Nothing here clears posted; until something resets it, later calls only change the
        // target.
        if (!posted) {
            ViewCompat.postOnAnimation(sheet, step);
            posted = true;
        }
    }
}
