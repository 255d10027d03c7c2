/*
 * Splits text at any given character, case-sensitively, with no limit, keeping empty pieces, into
 * a raw List.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Splits text at any of the given delimiter characters (kotlin's String.split).
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
