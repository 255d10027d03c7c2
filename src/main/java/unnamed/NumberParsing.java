/*
 * Both methods give the same result: "42" gives 42, while "4x" or a number beyond the Int range
 * gives null.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.toIntOrNull under the names the decompiled code uses.
 */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
