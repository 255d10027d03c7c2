/*
 * Adds no behaviour of its own and passes the host and platform insets straight to
 * LegacyInsetsImpl.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Platform insets implementation of the decompiled WindowInsetsCompat copy for API 28.
 */
public class InsetsImpl28 extends LegacyInsetsImpl {
    public InsetsImpl28(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
