/*
 * Each time the listened view is laid out, the target height is computed again, and a change is
 * posted only when the height differs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a themed button at its image's aspect ratio: after each layout the target's height is set
 * from its width and the image's intrinsic height and width.
 */
public final class AspectLayoutListener implements View.OnLayoutChangeListener {
    public final int imageHeight;
    public final int imageWidth;
    public final View source;
    public final View target;

    public AspectLayoutListener(int imageHeight, int imageWidth, View source, View target) {
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        // Skipping an image width of 0 avoids a division by zero below.
        if (width <= 0 || this.imageWidth <= 0) {
            return;
        }
        // The long product avoids int overflow. For example, width 300 with a 200-wide, 100-high
        // image gives 150, rounded down.
        int height = (int) ((long) width * this.imageHeight / this.imageWidth);
        ViewGroup.LayoutParams params = this.target.getLayoutParams();
        // Skipping equal heights ends the cycle: setLayoutParams triggers another layout, which
        // then finds the height already set.
        if (params != null && params.height != height) {
            params.height = height;
            // The new height is applied after the current layout pass has finished.
            this.target.post(() -> this.target.setLayoutParams(params));
        }
    }
}
