/*
 * A single-purpose end listener that holds the view to hide and does nothing at start or repeat.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a fade-out: kind 6 hides the faded view (GONE) when its animation ends.
 */
public final class AnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public AnimatorListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, because Animator.cancel calls onAnimationEnd after
        // onAnimationCancel.
        this.view.setVisibility(View.GONE);
    }
}
