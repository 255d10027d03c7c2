/*
 * One animator listener with two behaviours picked by mode. Mode 0 makes a target view visible
 * when an animation starts and restores the saved visibility on end unless it was cancelled. Mode
 * 1 tracks an AnimationGroup: the group's callback gets a single start and a single end, the end
 * only once every animator has finished. value and started mean different things in each mode.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class AnimationCallbackAdapter2 extends ViewPropertyAnimatorListenerAdapter {
    public final int mode;
    public final Object owner;
    /**
     * Mode 0: the visibility to restore on end. Mode 1: how many animators have ended so far.
     */
    public int value;
    /**
     * Mode 0: set by a cancel, so the end handler leaves visibility alone. Mode 1: set once the
     * group start callback has fired.
     */
    public boolean started;

    public AnimationCallbackAdapter2(VisibilityTarget target, int originalVisibility) {
        super();
        this.mode = 0;
        this.owner = target;
        this.value = originalVisibility;
        this.started = false;
    }

    public AnimationCallbackAdapter2(AnimationGroup group) {
        super();
        this.mode = 1;
        this.owner = group;
        this.started = false;
        this.value = 0;
    }

    @Override
    public final void onAnimationEnd(View view) {
        switch (mode) {
            case 0:
                if (!started) {
                    ((VisibilityTarget) owner).view.setVisibility(value);
                }
                return;
            default:
                break;
        }
        value += 1;
        AnimationGroup group = (AnimationGroup) owner;
        // Example: with three animators, the first two ends return here; the third brings value to
        // 3, fires the end callback and resets the counters and running flag so the group can run
        // again.
        if (value != group.animators.size()) return;

        ViewPropertyAnimatorListener cb = group.callback;
        if (cb != null) cb.onAnimationEnd(null);

        value = 0;
        started = false;
        group.running = false;
    }

    @Override
    public void onAnimationCancel(View view) {
        switch (mode) {
            case 0:
                // Only mode 0 reacts to a cancel; mode 1 does nothing here.
                started = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(View view) {
        switch (mode) {
            case 0:
                ((VisibilityTarget) owner).view.setVisibility(0);
                return;
            default:
                break;
        }
        AnimationGroup group = (AnimationGroup) owner;
        // Later animators in the same run start after started is set, so the group callback sees
        // only the first start.
        if (started) return;
        started = true;

        ViewPropertyAnimatorListener cb = group.callback;
        if (cb != null) cb.onAnimationStart(null);
    }
}
