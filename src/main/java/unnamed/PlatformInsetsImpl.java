/*
 * Answers system window inset queries from the platform WindowInsets it wraps, copying its four
 * sides into an InsetValues on each call. Two wrappers are equal only when they are of the exact
 * same class and their platform insets are equal. The hash comes from the platform insets alone,
 * so equal wrappers hash alike.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * Implementation of the decompiled WindowInsetsCompat copy that wraps platform WindowInsets.
 */
public class PlatformInsetsImpl extends InsetsImpl {
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public InsetValues getSystemWindowInsets() {
        return InsetValues.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps a subclass instance from ever
        // equalling one of this class.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return Objects.equals(platformInsets, ((PlatformInsetsImpl) other).platformInsets);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
