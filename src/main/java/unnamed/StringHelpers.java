/*
 * Forwards trimming, case-switchable equality and cutting at a delimiter to kotlin.text.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin string functions under the name the decompiled code uses.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(String text) {
        // Returns a CharSequence, so callers that need a String must convert it.
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean matchesName(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String substringBefore(String text, char delimiter) {
        // Text with no delimiter comes back whole, because it is also passed as the
        // missing-delimiter value.
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
