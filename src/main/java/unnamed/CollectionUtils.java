/*
 * Forwards to Kotlin's toSet, so Java code gets a Set of distinct items in first-seen order.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's Iterable.toSet under the name the decompiled code uses.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
