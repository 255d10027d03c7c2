/*
 * Static builders for maps made from NamedPair or kotlin.Pair values; the LinkedHashMap results
 * keep the order of the pairs.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kotlin map builders under the decompiled name.
 */
public final class Maps {
    private Maps() {
    }

    /** A map of the pairs in order (later keys win). */
    public static Map mapOf(NamedPair... pairs) {
        // Room for twice the pair count, so the map holds all the pairs without a resize.
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (NamedPair pair : pairs) {
            // A repeated key keeps its first position but takes the later value.
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A map of one pair. */
    public static Map of(NamedPair pair) {
        // The result is immutable.
        return Collections.singletonMap(pair.first, pair.second);
    }

    /** A map of kotlin Pairs or NamedPairs, in order. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            if (item instanceof kotlin.Pair) {
                map.put(((kotlin.Pair) item).getFirst(), ((kotlin.Pair) item).getSecond());
            } else {
                // Anything that isn't a kotlin.Pair is cast to NamedPair, so any other item throws
                // ClassCastException.
                map.put(((NamedPair) item).first, ((NamedPair) item).second);
            }
        }
        return map;
    }
}
