/*
 * Thin static wrappers over android.icu's ULocale. For example, addLikelySubtags of "en" gives
 * "en_Latn_US", whose getScript is "Latn".
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

/**
 * Arguments typed Object must be ULocale, or they throw ClassCastException. android.icu needs API
 * 24.
 */
public abstract class IcuCompat {
    public static ULocale addLikelySubtags(Object obj) {
        return ULocale.addLikelySubtags((ULocale) obj);
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static String getScript(Object o) {
        ULocale uLocale = (ULocale) o;
        return uLocale.getScript();
    }
}
