/*
 * Drives one property of the view held by a SheetSlideController from each ValueAnimator frame,
 * picking the property by a kind fixed at construction. Kind 0 sets alpha, kind 1 sets one factor
 * for both scales, and every other kind sets vertical translation.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the animated property and is read on every frame in onAnimationUpdate.
     */
    public final int kind;
    public final SheetSlideController owner;

    public AnimationUpdateListener(SheetSlideController sheetSlideController, int kind, byte marker) {
        this.kind = kind;
        this.owner = sheetSlideController;
    }

    // Always animates the translation; the passed kind is ignored.
    public AnimationUpdateListener(SheetSlideController sheetSlideController, int ignoredKind) {
        kind = 2;
        this.owner = sheetSlideController;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        SheetSlideController sheetSlideController = this.owner;
        // The animator's value type must fit the kind: a Float for kinds 0 and 1 and an Integer
        // for the rest, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                this.owner.view.setAlpha((float) ((Float) animator.getAnimatedValue()).floatValue());
                return;
            case 1:
                float f0 = (float) ((Float) animator.getAnimatedValue()).floatValue();
                // Equal X and Y factors keep proportions, so a value of 0.5 draws the view at half
                // width and half height.
                sheetSlideController.view.setScaleX(f0);
                sheetSlideController.view.setScaleY(f0);
                return;
            case 2: {
                int intValue = ((Integer) animator.getAnimatedValue()).intValue();
                SegmentInterpolator bottomSheetInterpolator = SheetSlideController.interpolator;
                sheetSlideController.view.setTranslationY((float) intValue);
                return;
            }
            default:
                int intValue = ((Integer) animator.getAnimatedValue()).intValue();
                SegmentInterpolator bottomSheetInterpolator = SheetSlideController.interpolator;
                sheetSlideController.view.setTranslationY((float) intValue);
                return;
        }
    }
}
