/*
 * Holds the platform VectorDrawable that subclasses forward to, so it must be set before any
 * forwarding call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * Base of a drawable that draws through a platform VectorDrawable (androidx.vectordrawable's
 * VectorDrawableCommon and its delegate drawable).
 */
public abstract class VectorDrawableWrapper extends Drawable {
    public VectorDrawable vectorDrawable;
}
