/*
 * Supplies system gesture, mandatory system gesture and tappable element insets from the wrapped
 * platform WindowInsets. Each is converted with InsetValues.fromPlatform on first request and kept
 * in its own cache field, so later calls return the same object. inset() builds a new compat
 * wrapper rather than changing this one, and stable insets passed in are ignored.
 */
package unnamed;

import android.view.WindowInsets;

public class ExtendedWindowInsetsImpl extends InsetsImpl28 {
    public InsetValues mandatorySystemGestureInsetsCache;
    public InsetValues systemGestureInsetsCache;
    public InsetValues tappableElementInsetsCache;

    public ExtendedWindowInsetsImpl(WindowInsetsCompat windowInsetsHolder, WindowInsets windowInsets) {
        super(windowInsetsHolder, windowInsets);
        // A null cache means the value has not been read yet; nothing here clears a filled cache.
        this.systemGestureInsetsCache = null;
        this.mandatorySystemGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    @Override
    public InsetValues getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsetsCache == null) {
            this.mandatorySystemGestureInsetsCache = InsetValues.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsetsCache;
    }

    @Override
    public InsetValues getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = InsetValues.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public InsetValues getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = InsetValues.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        // The platform computes the shrunk insets; the result is wrapped with a null view.
        return WindowInsetsCompat.toWindowInsetsCompat(null, this.platformInsets.inset(i, i2, i3, i4));
    }

    /**
     * Ignores the given insets and stores nothing.
     */
    @Override
    public void setStableInsets(InsetValues insets) {
    }
}
