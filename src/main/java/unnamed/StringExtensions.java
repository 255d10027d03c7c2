/*
 * Forwards startsWith to kotlin.text; with ignoreCase true "Abc" starts with "ab", with false it
 * does not.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string tests under the decompiled name.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
