/*
 * Wraps a view's root WindowInsets in a WindowInsetsCompat, then sets that object's root insets
 * and root view bounds from the same view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Reads a view's root window insets for the decompiled WindowInsetsCompat copy.
 */
public final class RootInsetsAccess {
    private RootInsetsAccess() {
    }

    /** The root insets of an attached view, or null. */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        // getRootWindowInsets gives null while the view isn't attached, and this method then gives
        // null too.
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        compat.impl.setRootWindowInsets(compat);
        compat.impl.copyRootViewBounds(view.getRootView());
        return compat;
    }
}
