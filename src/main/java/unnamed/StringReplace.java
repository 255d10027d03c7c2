/*
 * Forwards prefix, suffix, equality and replace operations to kotlin.text, each with its own case
 * switch.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * String tests and replacement with an ignore-case switch; hands on to kotlin.text.
 */
public final class StringReplace {
    private StringReplace() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /**
     * Whether the texture entry name a is the name b, optionally ignoring case: equal, or with b as
     * its last path segment ("Content/Images/Item_42" matches "Item_42").
     */
    public static boolean matches(String a, String b, boolean ignoreCase) {
        // The "/" before b keeps partial names out: "Content/XItem_42" ends with "Item_42" but not
        // with "/Item_42", so it does not match.
        return StringsKt.equals(a, b, ignoreCase) || StringsKt.endsWith(a, "/" + b, ignoreCase);
    }

    /** Replaces every occurrence of oldValue, matching case. */
    public static String replace(String s, String oldValue, String newValue) {
        // Every occurrence is replaced and case must match: replace("Aa", "a", "b") gives "Ab".
        return StringsKt.replace(s, oldValue, newValue, false);
    }
}
