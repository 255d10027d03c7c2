/*
 * Thin static wrappers that give Java callers Kotlin's collection extension functions as raw Set
 * and List results. toSet drops duplicates and keeps the order in which items were first seen.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers: toSet and toList keep the iteration order, sortedWith sorts a copy.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        // The sort is stable, so equal elements keep their input order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The index of the last element, -1 for an empty list. */
    public static int getLastIndex(List list) {
        return list.size() - 1;
    }
}
