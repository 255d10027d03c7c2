/*
 * Thin wrappers over Kotlin's CollectionsKt, plus a bounds check for half-open index ranges.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers under the name the decompiled code uses: listOf, and the range check
 * of binarySearch (private in Kotlin).
 */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void rangeCheck(int size, int fromIndex, int toIndex) {
        // The checks run in this order. Size 5, from 7, to 3 fails here. Size 5, from 2, to 6
        // fails the last check. A toIndex equal to size passes, because toIndex is exclusive.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than zero.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
