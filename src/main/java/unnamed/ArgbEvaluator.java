/*
 * A TypeEvaluator for animators that blends two colours packed as ARGB ints; one shared instance
 * is exposed as INSTANCE.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {

    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    // Colour channels are interpolated in linear space (gamma 2.2), alpha is interpolated directly
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be boxed Integers or the casts throw ClassCastException.
        int startColor = (Integer) startValue;
        float startAlpha = ((startColor >> 24) & 0xFF) / 255.0f;
        int endColor = (Integer) endValue;
        float startRed = (float) Math.pow(((startColor >> 16) & 0xFF) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startColor >> 8) & 0xFF) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 0xFF) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((endColor >> 16) & 0xFF) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endColor >> 8) & 0xFF) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 0xFF) / 255.0f, 2.2d);
        // Raising to 1/2.2 (0.4545...) undoes the 2.2 power after blending. Halfway between red 0
        // and 255 gives 0.5 ^ (1/2.2) ≈ 0.73, times 255 ≈ 186, not 128.
        float red = (float) Math.pow((endRed - startRed) * fraction + startRed, 0.45454545454545453d) * 255.0f;
        float green = (float) Math.pow((endGreen - startGreen) * fraction + startGreen, 0.45454545454545453d) * 255.0f;
        float blue = (float) Math.pow((endBlue - startBlue) * fraction + startBlue, 0.45454545454545453d) * 255.0f;
        // Alpha blends linearly: halfway between 0 and 255 is 127.5, rounded to 128, then shifted
        // into the top byte.
        int alpha = Math.round(((((endColor >> 24) & 0xFF) / 255.0f - startAlpha) * fraction + startAlpha) * 255.0f) << 24;
        return Math.round(red) << 16 | alpha | Math.round(green) << 8 | Math.round(blue);
    }
}
