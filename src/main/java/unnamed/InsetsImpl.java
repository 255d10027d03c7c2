/*
 * Default answers for a WindowInsetsCompat host. The gesture and tappable sizes all come from
 * getSystemWindowInsets, which is zero here, so overriding that one method changes them too. It
 * stores the root insets and root view it is handed. It compares by exact class and system window
 * insets.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

/**
 * Base implementation behind the decompiled WindowInsetsCompat copy: no platform insets, so every
 * size is 0.
 */
public class InsetsImpl {
    /**
     * One shared consumed object that every inset call of this class returns.
     */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat();

    public final WindowInsetsCompat host;
    public WindowInsetsCompat rootWindowInsets;
    public View rootView;

    public InsetsImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    public InsetValues getSystemWindowInsets() {
        return InsetValues.NONE;
    }

    /** Without other sources, the gesture and tappable insets are the system window insets. */
    public InsetValues getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetValues getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetValues getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    /** Insets with no platform insets to shrink are consumed. */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The four amounts are never read, and every call returns the same instance.
        return CONSUMED;
    }

    /** Stable insets are kept only where a subclass holds them. */
    public void setStableInsets(InsetValues insets) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void copyRootViewBounds(View rootView) {
        // Keeps a reference to the view itself; no bounds are read or copied here.
        this.rootView = rootView;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The classes must match exactly, so an InsetsImpl never equals a subclass instance, even
        // with equal sizes.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return Objects.equals(getSystemWindowInsets(), ((InsetsImpl) other).getSystemWindowInsets());
    }

    @Override
    public int hashCode() {
        // Hashes the same value that equals compares, so equal objects share a hash.
        return getSystemWindowInsets().hashCode();
    }
}
