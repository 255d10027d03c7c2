/*
 * Drawable constant state that wraps another one. Theme and configuration queries go straight to
 * the wrapped state. Each newDrawable overload asks the wrapped state for a new drawable, casts it
 * to VectorDrawable and places it in a fresh VectorUtils wrapper, so every call returns a separate
 * wrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrappedState;

    public VectorDrawableStateWrapper(Drawable.ConstantState constantState) {
        this.wrappedState = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return wrappedState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return wrappedState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableWrapper vd = new VectorUtils();
        // The cast requires the wrapped state to produce a VectorDrawable; any other drawable
        // throws ClassCastException here.
        vd.vectorDrawable = (VectorDrawable) wrappedState.newDrawable();
        return vd;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableWrapper vd = new VectorUtils();
        vd.vectorDrawable = (VectorDrawable) wrappedState.newDrawable(resources);
        return vd;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableWrapper vd = new VectorUtils();
        // Resources and theme are passed through, so the inner drawable is created against the
        // caller's theme.
        vd.vectorDrawable = (VectorDrawable) wrappedState.newDrawable(resources, theme);
        return vd;
    }
}
