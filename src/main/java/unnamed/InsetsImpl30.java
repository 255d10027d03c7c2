/*
 * Forwards construction up the chain and adds a shared compat object wrapping the platform's
 * consumed insets. WindowInsets.CONSUMED exists only from API 30.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Platform insets implementation of the decompiled WindowInsetsCompat copy for API 30 and newer.
 */
public class InsetsImpl30 extends InsetsImpl29 {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public InsetsImpl30(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
