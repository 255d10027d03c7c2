/*
 * Copies any iterable into a new LinkedHashSet, dropping repeats and keeping the order in which
 * items were first seen.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Builds an insertion-ordered set from a list; null stays null.
 */
public final class SetBuilders {
    private SetBuilders() {
    }

    public static LinkedHashSet toLinkedSet(Iterable items) {
        // Null input gives null rather than an empty set, so callers must check for it.
        if (items == null) {
            return null;
        }
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
