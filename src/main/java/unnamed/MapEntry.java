/*
 * Mutable map entry tied to a MergedMap: entries order by key, compare and hash like any
 * Map.Entry, and every write through setValue first asks the owning map whether mutation is
 * allowed.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final MergedMap map;
    public final Comparable key;
    public Object value;

    public MapEntry(MergedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Only another MapEntry may be compared; anything else fails the cast.
        return key.compareTo(((MapEntry) other).getKey());
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof java.util.Map.Entry)) return false;
        var entry = (java.util.Map.Entry) object;
        // Follows the Map.Entry contract, so an entry from any other map with equal key and value
        // compares equal.
        return (key == null ? entry.getKey() == null : key.equals(entry.getKey()))
                && (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // Key and value hashes are XORed as Map.Entry requires, e.g. 6 ^ 3 = 5; a null side counts
        // as 0.
        int keyHash = key == null ? 0 : key.hashCode();
        int valueHash = value == null ? 0 : value.hashCode();
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The check runs before the assignment, so if it throws, the old value stays in place.
        map.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
