/*
 * A horizontal, non-reversed LinearLayoutManager. refreshKeylineState only schedules a new layout
 * pass, in which items are measured and placed again at the list's current size.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Horizontal list layout of a carousel (Material's carousel is not in Material 1.4.0): a
 * horizontal LinearLayoutManager whose item keylines are laid out again after a size change.
 */
public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** Lays the items out again for the list's current size. */
    public void refreshKeylineState() {
        requestLayout();
    }
}
