package unnamed;

import android.view.View;
import android.view.Window;

public final class LightStatusBarController extends StatusBarController {
    public LightStatusBarController(Window window, Clock clock) {
        super(window, clock);
    }

    @Override
    public final void useLightStatusBar(boolean enabled) {
        if (enabled) {
            Window window = this.window;
            // Translucent status is cleared and system bar backgrounds are drawn before the
            // appearance flag is set.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            // Flag 16 is OR-ed into the current visibility so other bits survive; disabling clears
            // only that bit.
            decorView.setSystemUiVisibility(16 | decorView.getSystemUiVisibility());
        } else {
            clearSystemUiFlag(16);
        }
    }
}
