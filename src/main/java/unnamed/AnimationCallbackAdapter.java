package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Forwards drawable animation callbacks: the drawable is tinted on start and applied on end.
 */
public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final ViewDrawableDelegate listener;

    public AnimationCallbackAdapter(ViewDrawableDelegate delegate) {
        this.listener = delegate;
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.tintDrawable(drawable);
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.applyDrawable(drawable);
    }
}
