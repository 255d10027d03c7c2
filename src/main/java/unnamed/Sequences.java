/*
 * Static helper that copies an array into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Kotlin collection conversions under the decompiled name.
 */
public final class Sequences {
    private Sequences() {
    }

    /** A new list holding the array's elements. */
    public static List toList(Object[] array) {
        // The ArrayList copy can grow and shrink, which the fixed-size Arrays.asList view can't; a
        // null array throws.
        return new ArrayList(Arrays.asList(array));
    }
}
