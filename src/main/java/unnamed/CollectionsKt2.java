/*
 * All three methods forward to the same Kotlin helper, so they always agree. A Collection yields
 * its own size, and any other Iterable yields defaultSize; an ArrayList of 4 gives 4.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Collection size hint of kotlin's collections: the size of a collection, else the default.
 */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int k0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
