package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int mode;

    public EaseOutQuintInterpolator(int i) {
        this.mode = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        switch (this.mode) {
            case 0: {
                // Ease-out quintic, 1 + (f-1)^5. For example, f=0.5 gives 1 - 0.03125 = 0.96875,
                // f=0 gives 0, and f=1 gives 1.
                float shifted = f - 1.0f;
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
            }
            default: {
                float shifted = f - 1.0f;
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
            }
        }
    }
}
