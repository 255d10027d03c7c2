package unnamed;

import android.view.WindowInsets;

/**
 * Each gesture and tappable inset is converted once on first request, then served from its cache.
 */
public class ExtendedWindowInsetsImpl extends InsetsImplBase {
    public EdgeInsets mandatorySystemGestureInsetsCache;
    public EdgeInsets systemGestureInsetsCache;
    public EdgeInsets tappableElementInsetsCache;

    public ExtendedWindowInsetsImpl(WindowInsetsHolder windowInsetsHolder, WindowInsets windowInsets) {
        super(windowInsetsHolder, windowInsets);
        this.systemGestureInsetsCache = null;
        this.mandatorySystemGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        // null means not yet computed. This class never clears the caches.
        if (this.mandatorySystemGestureInsetsCache == null) {
            this.mandatorySystemGestureInsetsCache = EdgeInsets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsetsCache;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = EdgeInsets.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = EdgeInsets.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public WindowInsetsHolder inset(int i, int i2, int i3, int i4) {
        // The result is a new holder over the shrunk platform insets, and this object's caches are
        // not carried over.
        return WindowInsetsHolder.wrap(null, this.platformInsets.inset(i, i2, i3, i4));
    }

    /**
     * Stable insets passed in are ignored.
     */
    @Override
    public void setStableInsets(EdgeInsets insets) {
    }
}
