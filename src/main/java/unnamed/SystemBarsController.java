/*
 * Holds the window and a clock for subclasses, which implement the light navigation bar switch;
 * clearSystemUiFlag is the helper they share.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Base of a window's system bar appearance controller (androidx.core's WindowInsetsControllerCompat
 * implementation for API 20 and later): holds the window and clears system UI flags on its decor
 * view.
 */
public abstract class SystemBarsController {
    public final Window window;
    public final Clock clock;

    public SystemBarsController(Window window, Clock clock) {
        this.window = window;
        this.clock = clock;
    }

    /**
     * Turns the light navigation bar (dark icons) on or off.
     */
    public abstract void useLightNavigationBar(boolean enabled);

    public final void clearSystemUiFlag(int flag) {
        View decorView = this.window.getDecorView();
        // Clears only the given bits and keeps the rest: flags 0x2010 cleared of 0x10 become
        // 0x2000.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
