/*
 * Runs one of three jobs on a shared SheetSlideController, chosen by the action code it was given.
 * Action 0 raises the controller's animating view by growing its bottom margin until it clears the
 * minimum bottom inset. Action 1 calls showView. Any other code plays the entry animation. The
 * controller supplies the view, context, insets, interpolators and durations, and the listeners
 * created here receive it too. Both the inset and the animation branches do nothing while
 * animatingView is null.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

public final class ViewAnimationRunnable implements Runnable {

    public final int action;
    public final SheetSlideController slideController;

    public ViewAnimationRunnable(SheetSlideController controller, int i) {
        this.action = i;
        this.slideController = controller;
    }

    @Override
    public final void run() {
        SheetSlideController controller = this.slideController;
        switch (this.action) {
            case 0:
                if (controller.animatingView != null) {
                    Context context = controller.context;
                    // The screen size comes from the current window bounds when
                    // getCurrentWindowMetrics exists (API 30 and up). Otherwise it comes from the
                    // default display's real size, placed in a rect at the origin.
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    Rect bounds;
                    if (Build.VERSION.SDK_INT >= 30) {
                        bounds = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        bounds = new Rect();
                        bounds.right = point.x;
                        bounds.bottom = point.y;
                    }
                    int height = bounds.height();
                    int[] location = new int[2];
                    View view = controller.animatingView;
                    view.getLocationInWindow(location);
                    // Space left below the view down to the bottom of the screen
                    int bottomSpace = height - (view.getHeight() + location[1]) + (int) view.getTranslationY();
                    int minBottomInset = controller.minBottomInset;
                    // When there is enough room, the inset is only recorded and layout is left
                    // alone.
                    if (bottomSpace >= minBottomInset) {
                        controller.appliedBottomInset = minBottomInset;
                    } else {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            // Without margin params the margin cannot change, so only a warning is
                            // logged and appliedBottomInset keeps its old value.
                            Log.w(SheetSlideController.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        } else {
                            int appliedInset = controller.appliedBottomInset = controller.minBottomInset;
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                            // The margin grows by exactly the shortfall: with minBottomInset 150
                            // and bottomSpace 100, a margin of 16 becomes 150 - 100 + 16 = 66, and
                            // requestLayout applies it.
                            params.bottomMargin = appliedInset - bottomSpace + params.bottomMargin;
                            view.requestLayout();
                        }
                    }
                }
                return;
            case 1:
                controller.showView();
                return;
            default:
                View view = controller.animatingView;
                if (view != null) {
                    ViewParent parent = view.getParent();
                    AnimatingView animatingView = controller.animatingView;
                    // The view is made visible only when it is attached to a parent; the animation
                    // below starts either way.
                    if (parent != null) {
                        animatingView.setVisibility(0);
                    }
                    // Mode 1 fades alpha from 0 to 1 while scaling from 0.8 to 1, both over
                    // animationDuration. Any other mode slides the view up from below.
                    if (animatingView.getAnimationMode() == 1) {
                        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        alphaAnimator.setInterpolator(controller.alphaInterpolator);
                        alphaAnimator.addUpdateListener(new AnimationUpdateListener(controller, 0, (byte) 0));
                        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
                        scaleAnimator.setInterpolator(controller.scaleInterpolator);
                        scaleAnimator.addUpdateListener(new AnimationUpdateListener(controller, 1, (byte) 0));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(alphaAnimator, scaleAnimator);
                        animatorSet.setDuration(controller.animationDuration);
                        animatorSet.addListener(new SnackbarAnimListener(controller, 3));
                        animatorSet.start();
                    } else {
                        int height = animatingView.getHeight();
                        ViewGroup.LayoutParams layoutParams = animatingView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            // The start offset includes the bottom margin so the view begins fully
                            // past its resting spot: a height of 120 and a margin of 16 start at
                            // 136.
                            height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                        }
                        // The translation is set before the animator starts so the first frame is
                        // drawn off position rather than at rest.
                        animatingView.setTranslationY(height);
                        ValueAnimator valueAnimator = new ValueAnimator();
                        // The offset animates down to 0, the laid-out position, and
                        // AnimationUpdateListener also receives the start offset.
                        valueAnimator.setIntValues(height, 0);
                        valueAnimator.setInterpolator(controller.translationInterpolator);
                        valueAnimator.setDuration(controller.translationDuration);
                        valueAnimator.addListener(new SnackbarAnimListener(controller, 1));
                        valueAnimator.addUpdateListener(new AnimationUpdateListener(controller, height));
                        valueAnimator.start();
                    }
                }
                return;
        }
    }
}
