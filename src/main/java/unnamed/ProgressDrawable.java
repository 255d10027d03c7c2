/*
 * Progress indicator drawable that paints a track and then one coloured segment per indicator. A
 * DrawingDelegate handles geometry, and an IndicatorAnimator holds the segment data. The
 * animator's positions array holds a start and end pair for each entry of its colors array. A
 * visibility change cancels the start animator once the drawable is not running, and starts the
 * animation when the drawable is shown with animation.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

public final class ProgressDrawable extends AnimatedDrawable {

    public DrawingDelegate sizeSpec;

    public IndicatorAnimator animatorState;

    @Override
    public final boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
        // The base class decides visibility first, and its result is returned unchanged.
        boolean d = super.setVisibleInternal(visible, restart, animate);
        // Checked after the base update, so a drawable that just stopped running has its pending
        // start animator cancelled.
        if (!isRunning()) {
            Animator animator = animatorState.startAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }
        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
        if (visible && animate) {
            animatorState.startAnimation();
        }
        return d;
    }

    @Override 
    public final void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Nothing is drawn when the bounds are empty, the drawable is invisible, or the clip is
        // empty.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            // save and restore bracket adjustCanvas so that its transform does not leak into later
            // drawing on this canvas.
            canvas.save();
            DrawingDelegate delegate = sizeSpec;
            float fraction = growFraction();
            Rect bounds = getBounds();
            delegate.adjustCanvas(canvas, bounds, fraction);
            DrawingDelegate trackDelegate = sizeSpec;
            Paint paint = this.paint;
            trackDelegate.fillTrack(canvas, paint);
            int i = 0;
            while (true) {
                IndicatorAnimator animator = animatorState;
                if (i < ((int[]) animator.colors).length) {
                    float[] positions = (float[]) animator.positions;
                    // Segment i reads positions[2i] and positions[2i+1]; segment 1, for example,
                    // reads indices 2 and 3. positions must therefore hold twice as many values as
                    // colors.
                    int i2 = i * 2;
                    float start = positions[i2];
                    float end = positions[i2 + 1];
                    DrawingDelegate indicatorDelegate = sizeSpec;
                    int[] colors = (int[]) animator.colors;
                    indicatorDelegate.fillIndicator(canvas, paint, start, end, colors[i]);
                    i++;
                } else {
                    canvas.restore();
                    return;
                }
            }
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // Width and height both come from preferredSize, giving a square intrinsic size.
        return sizeSpec.preferredSize();
    }

    @Override
    public final int getIntrinsicWidth() {
        return sizeSpec.preferredSize();
    }

    public ProgressDrawable(Context context, SpinnerSpec baseProgressIndicatorSpec) {
        super(context, baseProgressIndicatorSpec);
    }
}
