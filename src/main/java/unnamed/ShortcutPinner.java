/*
 * Forwards a built shortcut to ShortcutManager.requestPinShortcut with no callback and returns
 * whether the home screen accepted the request.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/**
 * Asks the home screen to pin a shortcut; the system shows its own confirmation.
 */
public final class ShortcutPinner {
    private ShortcutPinner() {
    }

    public static boolean requestPin(ShortcutManager manager, ShortcutInfo shortcut) {
        return manager.requestPinShortcut(shortcut, null);
    }
}
