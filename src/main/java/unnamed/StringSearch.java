/*
 * Splits text at any of the given characters, matching case and keeping empty pieces, by the same
 * call as StringOps.split.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.split(vararg Char) under the name the decompiled code uses.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static List<String> split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
