/*
 * Holds an animation's settings, fixed at construction, and its one mutable value, fraction.
 * fraction reads 0 until setFraction is called. getInterpolatedFraction maps the stored fraction
 * through the interpolator on every read.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Base of a window insets animation (androidx.core's WindowInsetsAnimationCompat implementation):
 * the inset types it animates, its interpolator, duration and progress.
 */
public abstract class InsetsAnimationCompat {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public long getDuration() {
        return this.durationMillis;
    }

    /**
     * The fraction through the interpolator; the plain fraction when there is none.
     */
    public float getInterpolatedFraction() {
        // Nothing is clamped here: with no interpolator, 0.25 reads back as 0.25, and values
        // outside 0 to 1 pass through unchanged.
        return this.interpolator != null ? this.interpolator.getInterpolation(this.fraction) : this.fraction;
    }

    public int getTypeMask() {
        return this.typeMask;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
