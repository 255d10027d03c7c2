package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

/**
 * Arguments typed Object must be ULocale, or they throw ClassCastException. android.icu needs API
 * 24.
 */
public abstract class Cw {
    public static ULocale a(Object obj) {
        return ULocale.addLikelySubtags((ULocale) obj);
    }

    public static ULocale b(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static String c(Object o) {
        ULocale uLocale = (ULocale) o;
        return uLocale.getScript();
    }
}
