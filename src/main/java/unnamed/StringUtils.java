/*
 * Joins three values as text, with nulls printed as "null": (null, "a", 1) gives "nulla1".
 */
package unnamed;

/**
 * Joins string parts.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
