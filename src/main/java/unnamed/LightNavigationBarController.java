/*
 * Switches the window's light navigation bar appearance on or off through system UI visibility
 * flags, passing the window and clock to SystemBarsController.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class LightNavigationBarController extends SystemBarsController {
    public LightNavigationBarController(Window window, Clock clock) {
        super(window, clock);
    }

    @Override
    public final void useLightNavigationBar(boolean enabled) {
        if (enabled) {
            Window window = this.window;
            // Translucent navigation is cleared and system bar backgrounds are drawn before the
            // appearance flag is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // The flag is OR-ed into the current visibility so other bits survive; disabling clears
            // only that bit.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | decorView.getSystemUiVisibility());
        } else {
            // Turning the appearance off leaves the window flags from an earlier enable as they
            // are and calls the base class to clear the visibility bit.
            clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
