/*
 * Static wrappers that read and replace the app-specific LocaleList on a LocaleManager received as
 * a plain Object, so any other object throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Вспомогательный класс для работы с локалями приложения через LocaleManager.
 */
public abstract class AppLocalesHelper {

    public static LocaleList getAppLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setAppLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
