/*
 * Static wrappers that give Java callers Kotlin's set functions.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Set builders of kotlin's collections; results keep insertion order.
 */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object[] elements) {
        // For zero or one element, Kotlin's toSet returns a compact set that is not a
        // LinkedHashSet.
        return ArraysKt.toSet(elements);
    }

    public static LinkedHashSet plus(Set first, Iterable second) {
        // Kotlin's plus builds a new LinkedHashSet of first, then second, which is why the cast
        // holds.
        return (LinkedHashSet) SetsKt.plus(first, second);
    }

    public static LinkedHashSet union(Set first, Set second) {
        // Copies first, then adds second. Neither argument changes, and the elements of first keep
        // their positions.
        LinkedHashSet result = new LinkedHashSet(first);
        result.addAll(second);
        return result;
    }
}
