/*
 * Tints the window's navigation bar while the pager scrolls. The target color comes lazily from
 * navColorLazy, which wraps a TaskRunner over the activity. The bar is blended from transparent
 * black (ARGB 0) toward that color by the scroll fraction.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager2.widget.ViewPager2;

import com.zentano.terlauncher.ui.activities.PackDetailsActivity;

public final class PackDetailsPageListener extends ViewPager2.OnPageChangeCallback {
    public final PackDetailsActivity activity;
    public final EventDispatcher navColorLazy;

    public PackDetailsPageListener(PackDetailsActivity activity) {
        this.activity = activity;
        TaskRunner interceptor = new TaskRunner(13, activity);
        this.navColorLazy = new EventDispatcher(interceptor);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only scrolling away from page 0 fades the color; on any later page the ratio is forced
        // to 1. For example, position 0 at offset 0.25 gives a color a quarter of the way from
        // transparent to the target.
        if (position != 0) {
            positionOffset = 1.0f;
        }
        this.activity.getWindow().setNavigationBarColor(ColorUtils.blendARGB(0, (Integer) this.navColorLazy.getValue(), positionOffset));
    }
}
