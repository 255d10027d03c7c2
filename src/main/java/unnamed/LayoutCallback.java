/*
 * Adds an onLayout method taking a view and integers to the nested-scrolling callbacks.
 */
package unnamed;

import android.view.View;

public interface LayoutCallback extends NestedScrollingCallbacks
{
    void onLayout(final View p0, final int p1, final int p2, final int p3, final int p4, final int p5, final int[] p6);
}
