/*
 * Static helpers only; the private constructor blocks instances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kotlin array helpers (ArraysKt) under the decompiled name.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A new list holding the array's elements. */
    public static List toList(Object[] array) {
        // Changes to the returned list do not reach the array.
        return new ArrayList(Arrays.asList(array));
    }

    /** A list view of the array. */
    public static List asList(Object[] array) {
        // The non-empty case is fixed-size and writes through to the array, while the empty case
        // is an immutable shared list.
        return array.length > 0 ? Arrays.asList(array) : Collections.emptyList();
    }

    /**
     * Kotlin copyInto: copies source[startIndex, endIndex) into destination at destinationOffset;
     * an end index of 0 means the whole source.
     */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, int defaults, byte[] source, byte[] destination) {
        // For example, start 2, end 0 and an 8-byte source copy bytes 2 to 7, six in all.
        int end = endIndex == 0 ? source.length : endIndex;
        System.arraycopy(source, startIndex, destination, destinationOffset, end - startIndex);
        return destination;
    }
}
