/*
 * Drives an indeterminate spinner with two ObjectAnimators. One animates animationFraction over
 * 5400 ms and repeats forever; the other animates completeEndFraction over 333 ms through a
 * SegmentInterpolator. startAnimation creates both animators lazily, resets the segment index and
 * sweep angle, sets the first segment color, and starts only the repeating one. In each timing
 * table, entries step by 1350 ms, a quarter of the 5400 ms cycle: head starts at 0, 1350, 2700 and
 * 4050.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class SpinnerDrawable extends ProgressDrawableBase {
    public static final int[] headStartTimes = {0, 1350, 2700, 4050};
    public static final int[] tailStartTimes = {667, 2017, 3367, 4717};
    public static final int[] tailEndTimes = {1000, 2350, 3700, 5050};
    public static final AnimatedFloatProperty ANIMATION_FRACTION_PROPERTY = new AnimatedFloatProperty(Float.class, "animationFraction", 5);
    public static final AnimatedFloatProperty COMPLETE_END_FRACTION_PROPERTY = new AnimatedFloatProperty(Float.class, "completeEndFraction", 6);
    public ObjectAnimator startAnimator;
    public ObjectAnimator completeAnimator;
    public float startFraction;
    public float sweepAngle;
    public int segmentIndex;
    public final SegmentInterpolator interpolator;
    public final SpinnerSpec spec;
    public ViewDrawableDelegate delegate;

    public SpinnerDrawable(SpinnerSpec spec) {
        this.segmentPositions = new float[2];
        this.segmentColors = new int[1];
        this.segmentIndex = 0;
        this.delegate = null;
        this.spec = spec;
        this.interpolator = new SegmentInterpolator(1);
    }

    public final void startAnimation() {
        if (this.startAnimator == null) {
            // Created only on the first call and reused after. A repeat count of -1 loops it
            // forever, and the null interpolator gives linear timing.
            this.startAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, 0.0f, 1.0f);
            this.startAnimator.setDuration(5400L);
            this.startAnimator.setInterpolator(null);
            this.startAnimator.setRepeatCount(-1);
            this.startAnimator.addListener(new SpinnerListener(this, 0));
        }
        if (this.completeAnimator == null) {
            // Set up here but not started by this method, so it runs only when something else
            // starts it.
            this.completeAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION_PROPERTY, 0.0f, 1.0f);
            this.completeAnimator.setDuration(333L);
            this.completeAnimator.setInterpolator(this.interpolator);
            this.completeAnimator.addListener(new SpinnerListener(this, 1));
        }
        this.segmentIndex = 0;
        int[] segmentColors = (int[]) this.segmentColors;
        int[] colors = this.spec.colors;
        // Only the first spec color is used, mixed with the drawable's current alpha through
        // ClassUtils.compositeAlpha; segmentColors has a single slot.
        segmentColors[0] = ClassUtils.compositeAlpha(colors[0], ((ProgressDrawable) this.drawable).alpha);
        this.sweepAngle = 0.0f;
        this.startAnimator.start();
    }
}
