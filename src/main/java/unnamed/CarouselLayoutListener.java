/*
 * Reacts to layout changes by posting a DispatchRunnable of kind 2 for the held carousel onto the
 * view's queue, but only when the view's bounds actually changed.
 */
package unnamed;

import android.view.View;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carousel;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager) {
        this.carousel = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.carousel;
        // Throws NullPointerException here if no carousel was supplied.
        carouselLayoutManager.getClass();
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            // Posting defers the work until after the current layout pass, and it is skipped when
            // only a relayout at the same bounds happened.
            view.post(new DispatchRunnable(2, carouselLayoutManager));
        }
    }
}
