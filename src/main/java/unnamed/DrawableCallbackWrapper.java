/*
 * Relays Drawable.Callback calls in one of two ways chosen by the constructor. Built with a host
 * Drawable (variant 0), it turns invalidate, schedule and unschedule requests into that drawable's
 * invalidateSelf, scheduleSelf and unscheduleSelf. Built without arguments (variant 1), it
 * forwards schedule and unschedule to the Drawable.Callback held in mDrawable, skipping them while
 * that is null, and ignores invalidation.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackWrapper implements Drawable.Callback {
    public final int variant;
    /**
     * Holds the host Drawable in variant 0, or the downstream Callback in variant 1, where it
     * stays null until assigned.
     */
    public Object mDrawable;

    private final void ignoreDrawable(Drawable drawable) {
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.variant) {
            case 0:
                ((Drawable) this.mDrawable).invalidateSelf();
                return;
            default:
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        switch (this.variant) {
            case 0:
                ((Drawable) this.mDrawable).scheduleSelf(runnable, j);
                return;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.mDrawable;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, j);
                    return;
                }
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.variant) {
            case 0:
                ((Drawable) this.mDrawable).unscheduleSelf(runnable);
                return;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.mDrawable;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
        }
    }

    public DrawableCallbackWrapper() {
        this.variant = 1;
    }

    public DrawableCallbackWrapper(Drawable hostDrawable) {
        this.variant = 0;
        this.mDrawable = hostDrawable;
    }
}
