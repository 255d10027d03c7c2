/*
 * Base animator listener whose cancel and repeat callbacks only null-check the animator.
 * Subclasses may override cancel, but repeat is final, and start and end are left to subclasses.
 */
package unnamed;

import android.animation.Animator;

public abstract class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animator) {
        RuntimeChecks.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        RuntimeChecks.checkNotNullParameter(animator, "animator");
    }
}
