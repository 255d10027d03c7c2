/*
 * Contract for a view receiving nested scroll events from a scrolling target: start, accept,
 * pre-scroll, scroll and stop, each with an int type argument.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingCallbacks {

    boolean onStartNestedScroll(int axes, int type,
                                View requestingView, View requestedView);

    void onStopNestedScroll(View requestedView, int type);

    void onNestedPreScroll(View target, int dx, int dy,
                           int[] consumed, int type);

    void onNestedScrollAccepted(int axes,
                                int type, View requestingView,
                                View requestedView);

    /**
     * Reports both the distance the target scrolled and the part it left unconsumed.
     */
    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);
}
