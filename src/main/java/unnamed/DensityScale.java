package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityScale extends LinearScroller {

    public DensityScale(Context context) {
        super(context);
    }

    @Override
    public final float computeScale(DisplayMetrics displayMetrics) {
        // Scale falls as density rises: 160 dpi gives 0.625, and 480 dpi gives about 0.208.
        return 100f / displayMetrics.densityDpi;
    }
}
