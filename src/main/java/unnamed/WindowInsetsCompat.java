/*
 * Wraps platform WindowInsets in an implementation picked by SDK level (30, 29, 28, or older) and
 * reads the system-window inset sides through it; equality and hashing defer to that
 * implementation. toWindowInsetsCompat builds a wrapper and, for a view attached to a window, also
 * gives it the root window insets and root view bounds.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    /**
     * Chosen once at class load: the SDK 30 consumed instance on SDK 30 and up, and the base one
     * otherwise.
     */
    public static WindowInsetsCompat IMPL;
    public final InsetsImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= 30) {
            IMPL = InsetsImpl30.CONSUMED;
        } else {
            IMPL = InsetsImpl.CONSUMED;
        }
    }

    /**
     * Shrinks each side by the given amount, never below 0; e.g. (10, 20, 0, 5) minus (4, 25, 0,
     * 0) gives (6, 0, 0, 5). When no side changes, the same source object is returned.
     */
    public static InsetValues insetInsets(InsetValues source, int l, int t, int r, int b) {
        int i = Math.max(0, source.left - l);
        int j = Math.max(0, source.top - t);
        int k = Math.max(0, source.right - r);
        int l2 = Math.max(0, source.bottom - b);
        if (i != source.left || j != source.top || k != source.right || l2 != source.bottom) {
            return InsetValues.of(i, j, k, l2);
        }
        return source;
    }

    public final int getLeft() {
        return this.impl.getSystemWindowInsets().left;
    }

    public final int getTop() {
        return this.impl.getSystemWindowInsets().top;
    }

    public final int getRight() {
        return this.impl.getSystemWindowInsets().right;
    }

    public final int getBottom() {
        return this.impl.getSystemWindowInsets().bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        InsetsImpl other = ((WindowInsetsCompat) obj).impl;
        return Objects.equals(this.impl, other);
    }

    @Override
    public final int hashCode() {
        InsetsImpl insetsImpl = this.impl;
        return insetsImpl == null ? 0 : insetsImpl.hashCode();
    }

    public WindowInsetsCompat(WindowInsets mViewCompatInsets) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 30) {
            impl = new InsetsImpl30(this, mViewCompatInsets);
        } else if (sdkVersion >= 29) {
            impl = new InsetsImpl29(this, mViewCompatInsets);
        } else if (sdkVersion >= 28) {
            impl = new InsetsImpl28(this, mViewCompatInsets);
        } else {
            impl = new LegacyInsetsImpl(this, mViewCompatInsets);
        }
    }

    /**
     * Builds insets backed by the base implementation, with no WindowInsets passed in.
     */
    public WindowInsetsCompat() {
        this.impl = new InsetsImpl(this);
    }

    public final WindowInsets toWindowInsets() {
        InsetsImpl insetsImpl = this.impl;
        // Only PlatformInsetsImpl implementations hold platform insets; any other implementation
        // yields null.
        if (insetsImpl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) insetsImpl).platformInsets;
        }
        return null;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets insets) {
        // requireNonNull makes null insets throw NullPointerException before wrapping.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(insets));
        // Root insets and bounds are filled in only for a non-null view that is attached to a
        // window; otherwise the wrapper carries only the given insets.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap weakHashMap = ViewCompatState.viewMap;
            WindowInsetsCompat windowInsetsCompat2 = RootInsetsAccess.getRootWindowInsets(view);
            InsetsImpl insetsImpl = windowInsetsCompat.impl;
            insetsImpl.setRootWindowInsets(windowInsetsCompat2);
            insetsImpl.copyRootViewBounds(view.getRootView());
        }
        return windowInsetsCompat;
    }
}
