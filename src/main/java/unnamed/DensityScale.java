/*
 * A RecyclerView smooth scroller taking 100 ms per inch of travel; at 400 dpi that is 0.25 ms per
 * pixel.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DensityScale extends LinearSmoothScroller {

    public DensityScale(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100f / displayMetrics.densityDpi;
    }
}
