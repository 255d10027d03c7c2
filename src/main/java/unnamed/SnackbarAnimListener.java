package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Runs the content animations of a snackbar. The mode picks the step: 1 fades the content in, 2
 * fades it out, and other values only report the end.
 */
public final class SnackbarAnimListener extends AnimatorListenerAdapter {
    public final SheetSlideController host;
    public final int mode;

    public SnackbarAnimListener(SheetSlideController host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    // The second argument is not used; the third selects the mode.
    public SnackbarAnimListener(SheetSlideController host, int ignored, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        final int mode = this.mode;
        final SheetSlideController h = host;
        switch (mode) {
            case 1: {
                SnackbarContentLayout layout = h.contentLayout;
                int totalDur = h.showTotal;
                int holdDur = h.showDuration;
                layout.messageView.setAlpha(0.0f);
                // The fade-in waits so that it ends with the whole show animation. For example,
                // with showTotal 250 and showDuration 180, it starts after 70 ms and lasts 180 ms.
                ViewPropertyAnimator interpolator = layout.messageView.animate().alpha(1.0f).setDuration(holdDur).setInterpolator(layout.contentInterpolator);
                long holdStart = totalDur - holdDur;
                interpolator.setStartDelay(holdStart).start();

                // The action view is animated only while it is VISIBLE. A hidden or gone action
                // keeps its current alpha.
                if (layout.actionView.getVisibility() == View.VISIBLE) {
                    layout.actionView.setAlpha(0.0f);
                    layout.actionView.animate().alpha(1.0f).setDuration(holdDur).setInterpolator(layout.contentInterpolator).setStartDelay(holdStart).start();
                }
                return;
            }
            case 2: {
                SnackbarContentLayout layout = h.contentLayout;
                // The alpha is reset to fully opaque first, so the fade-out always starts from 1.
                // It has no delay and runs for hideDuration.
                layout.messageView.setAlpha(1.0f);
                long dur = h.hideDuration;
                layout.messageView.animate().alpha(0.0f).setDuration(dur).setInterpolator(layout.contentInterpolator).setStartDelay(0L).start();

                if (layout.actionView.getVisibility() == View.VISIBLE) {
                    layout.actionView.setAlpha(1.0f);
                    layout.actionView.animate().alpha(0.0f).setDuration(dur).setInterpolator(layout.contentInterpolator).setStartDelay(0L).start();
                }
                return;
            }
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        final int mode = this.mode;
        final SheetSlideController h = host;
        switch (mode) {
            case 0:
                h.onHideEnd();
                break;
            case 1:
                h.onShowEnd();
                break;
            case 2:
                h.onHideEnd();
                break;
            default:
                h.onShowEnd();
                break;
        }
    }
}
