/*
 * Adds nothing of its own: both the host compat insets and the platform insets go straight to the
 * base class.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Platform insets implementation of the decompiled WindowInsetsCompat copy below API 28.
 */
public class LegacyInsetsImpl extends PlatformInsetsImpl {
    public LegacyInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
