/*
 * Derives an orientation from a mode and reports a start offset taken from a
 * CarouselLayoutManager.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselFocusStrategy {
    public final int orientation;
    public int mode;
    public CarouselLayoutManager layoutManager;

    public CarouselFocusStrategy(int orientation) {
        this.orientation = orientation;
    }

    public CarouselFocusStrategy(CarouselLayoutManager layoutManager, int mode) {
        // Mode 1 maps to orientation 0, and any other mode maps to orientation 1.
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    public final int getOffset() {
        switch (this.mode) {
            case 0:
                return 0;

            default:
                CarouselLayoutManager layoutManager = this.layoutManager;
                // Mode 0 always yields 0; other modes return the manager's n field only when D0()
                // is true.
                return layoutManager.D0() ? layoutManager.n : 0;
        }
    }
}
