/*
 * Adds nothing beyond InsetsImpl28; construction forwards the host and platform insets unchanged.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Platform insets implementation of the decompiled WindowInsetsCompat copy for API 29.
 */
public class InsetsImpl29 extends InsetsImpl28 {
    public InsetsImpl29(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
