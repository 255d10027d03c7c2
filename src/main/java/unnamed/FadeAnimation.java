/*
 * Computes an alpha value from a timestamp for a fade: zero before startTime, a linear rise to 0.5
 * over fadeInDuration, then, once a non-negative fadeOutStart is reached, a ramp over
 * fadeOutDuration controlled by fadeOutTarget.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class FadeAnimation {
    public long startTime;
    public int fadeInDuration;
    public int loopCount;
    public long pauseTime;
    public int fadeOutDuration;

    public long fadeOutStart;
    public float fadeOutTarget;

    public float startAlpha;
    public float endAlpha;

    public FadeAnimation() {
        super();
    }

    /**
     * After fadeOutStart the value is (1 - target) + target * progress; with target 0.5 it starts
     * at 0.5, matching the end of the fade-in, and is 0.75 halfway through fadeOutDuration.
     */
    public final float alphaAt(long time) {
        if (time < this.startTime) {
            return 0.0f;
        } else if (this.fadeOutStart >= 0L && time >= this.fadeOutStart) {
            float v1 = (float)(time - this.fadeOutStart) / this.fadeOutDuration;
            return this.fadeOutTarget * MathUtils.clamp(v1, 0.0f, 1.0f)
                + (1.0f - this.fadeOutTarget);
        } else {
            float v = (float)(time - this.startTime) / this.fadeInDuration;
            return 0.5f * MathUtils.clamp(v, 0.0f, 1.0f);
        }
    }
}
