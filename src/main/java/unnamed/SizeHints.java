/*
 * Returns a collection's size, or defaultSize for any other iterable. For example, a three-element
 * list gives 3, and a lazy iterable with default 10 gives 10.
 */
package unnamed;

import java.util.Collection;

/**
 * Kotlin's collectionSizeOrDefault under the name the decompiled code uses.
 */
public final class SizeHints {
    private SizeHints() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
