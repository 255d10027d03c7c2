/*
 * Wraps an array as a fixed-size list backed by it, so set on the list changes the array.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's listOf for arrays, under the name the decompiled code uses. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
