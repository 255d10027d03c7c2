/*
 * Forwards each Drawable call to the inherited vectorDrawable field, so that field must be set
 * before the first draw or size query. onBoundsChange copies new bounds onto the wrapped drawable,
 * so it draws in the same rectangle as this one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;

/**
 * A vector drawable that hands drawing, alpha, colour filter, bounds and size to the platform
 * VectorDrawable it wraps (androidx.vectordrawable's VectorDrawableCompat on its delegate path).
 */
public final class VectorUtils extends VectorDrawableWrapper {
    @Override
    public void draw(Canvas canvas) {
        this.vectorDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.vectorDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.vectorDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The opacity comes from the wrapped drawable, as one of the PixelFormat constants.
        return this.vectorDrawable.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.vectorDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.vectorDrawable.getIntrinsicHeight();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.vectorDrawable.setBounds(bounds);
    }
}
