/*
 * A lookup table only; the private constructor blocks instances.
 */
package unnamed;

/**
 * Maps the ordinal of a PreferenceValue case (boolean, float, integer, long, string, string set,
 * double, not set) to the branch that reads it.
 */
public final class ValueCaseMappings {
    /**
     * For example, ordinal 6, double, reads through branch 3.
     */
    public static final int[] mapping = {1, 2, 4, 5, 6, 7, 3, 8};

    private ValueCaseMappings() {
    }
}
