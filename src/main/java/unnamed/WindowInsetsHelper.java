/*
 * Static helper that forwards to Window.setDecorFitsSystemWindows, which is available from API 30.
 */
package unnamed;

import android.view.Window;

public abstract class WindowInsetsHelper {
    public static void setFitsSystemWindows(Window window, boolean z) {
        window.setDecorFitsSystemWindows(z);
    }
}
