/*
 * Converts a stored number to a Priority by enum ordinal, so the order of the constants is the
 * stored encoding.
 */
package unnamed;

/** The stored number of a transport context's priority and back (0 default, 1 very low, 2 highest). */
public final class PriorityMapping {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    private PriorityMapping() {
    }

    public static Priority valueOf(int value) {
        Priority[] all = Priority.values();
        // Out-of-range numbers throw IllegalArgumentException; e.g. 3 fails, as there are three
        // constants.
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
