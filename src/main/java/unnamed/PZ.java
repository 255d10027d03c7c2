package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.startsWith(prefix, ignoreCase) under the name the decompiled code uses.
 */
public final class PZ {
    private PZ() {
    }

    public static boolean P(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
