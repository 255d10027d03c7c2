/*
 * Owns the platform builder that subclasses fill through setInset. WindowInsets.Builder exists
 * from API 29, so every instance needs that level.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Builder of platform window insets behind the decompiled WindowInsetsCompat copy (core's
 * WindowInsetsCompat.BuilderImpl29): a platform WindowInsets.Builder, started from the given
 * insets when they wrap platform insets.
 */
public abstract class InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderBase() {
        this.platformBuilder = new WindowInsets.Builder();
    }

    public InsetsBuilderBase(WindowInsetsCompat windowInsets) {
        WindowInsets platformInsets = windowInsets.toWindowInsets();
        // A compat object without platform insets yields null here, and the builder then starts
        // empty instead of failing.
        this.platformBuilder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    /** Sets the insets of the given compat type mask. */
    public abstract void setInset(int typeMask, InsetValues insets);
}
