/*
 * Collection builders for bulk adding and for lists made from arrays or one element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Kotlin collection builders under the decompiled name.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Adds every element to destination (Kotlin's addAll; elements come first here). */
    public static boolean addAll(Iterable elements, Collection destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            // The result is true if any add changed destination: [1, 1] into an empty set gives
            // true, even though the second add returns false.
            changed |= destination.add(element);
        }
        return changed;
    }

    public static List listOf(Object[] elements) {
        // An empty array gives the shared immutable empty list; otherwise the list is a fixed-size
        // view backed by the array.
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
