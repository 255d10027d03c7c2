/*
 * Static pass-throughs to PowerManager.isPowerSaveMode and Locale.toLanguageTag; the class holds
 * only these static methods.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class PowerUtils {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
