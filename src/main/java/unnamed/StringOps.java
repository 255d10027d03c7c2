/*
 * Forwards to the kotlin.text functions that cut text at a delimiter character.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers for splitting text at a delimiter.
 */
public final class StringOps {
    private StringOps() {
    }

    /** The text before the first delimiter, or all of it when there is none. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The text after the first delimiter, or missing when there is none. */
    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static List<String> split(String text, char[] delimiters) {
        // Splits at any of the delimiters, matching case, with no limit, and keeps empty pieces:
        // "a,,b" split at ',' gives ["a", "", "b"].
        return StringsKt.split(text, delimiters, false, 0);
    }
}
