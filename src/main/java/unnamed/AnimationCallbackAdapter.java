/*
 * Adapts an androidx compat animation callback to the platform Animatable2.AnimationCallback, so a
 * platform animated drawable can report start and end to a listener written against the compat
 * API. Each event goes straight to the wrapped listener with the same drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final Animatable2Compat.AnimationCallback listener;

    public AnimationCallbackAdapter(Animatable2Compat.AnimationCallback delegate) {
        this.listener = delegate;
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onAnimationStart(drawable);
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onAnimationEnd(drawable);
    }
}
