/*
 * Thin static wrappers that let Java call Kotlin's map helpers.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin map helpers under the name the decompiled code uses.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The initial capacity of a hash map meant to hold expectedSize entries. */
    public static int capacityFor(int expectedSize) {
        // Kotlin picks a capacity large enough for expectedSize entries to fit without a rehash at
        // the default load factor.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The value for key; a missing key throws NoSuchElementException. */
    public static Object getValue(Map map, Object key) {
        // A key that is present but mapped to null returns null rather than throwing.
        return MapsKt.getValue(map, key);
    }
}
