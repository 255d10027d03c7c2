/*
 * Finishes an action bar animation for an ActionBarController when its animator ends, with kind
 * choosing the case. Kind 0 ends a hide: in overlay mode with a split view it resets the split
 * view and container offsets. It then hides the container, clears the stored animator, cancels and
 * drops any style animation, and asks the overlay layout to re-apply insets. Any other kind only
 * clears the animator and requests a new layout of the container.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ActionBarAnimatorListener extends NoOpCallbacks {
    public final int kind;
    public final ActionBarController host;

    public ActionBarAnimatorListener(ActionBarController actionBarController, int kind) {
        this.kind = kind;
        this.host = actionBarController;
    }

    @Override
    public final void onAnimationEnd() {
        ActionBarController actionBarController = this.host;
        // Kind is fixed at construction, so one listener class serves both cases.
        switch (this.kind) {
            case 0:
                if (actionBarController.overlayMode && actionBarController.splitView != null) {
                    actionBarController.splitView.setTranslationY(0.0f);
                    actionBarController.container.setTranslationY(0.0f);
                }
                // 8 is View.GONE, so the hidden container stops taking layout space.
                actionBarController.container.setVisibility(8);
                actionBarController.container.setTransitioning(false);
                actionBarController.currentAnimator = null;
                StyleHelper styleHelper = actionBarController.styleHelper;
                if (styleHelper != null) {
                    styleHelper.cancel(actionBarController.currentAnimation);
                    actionBarController.currentAnimation = null;
                    actionBarController.styleHelper = null;
                }
                if (actionBarController.overlayLayout != null) {
                    // Reading the map makes sure the compat class is initialized first
                    WeakHashMap weakHashMap = SeekBarCompat.viewMap;
                    ViewCompatUtils.requestApplyInsets(actionBarController.overlayLayout);
                    return;
                }
                return;
            default:
                actionBarController.currentAnimator = null;
                actionBarController.container.requestLayout();
                return;
        }
    }
}
