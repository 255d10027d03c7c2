/*
 * Sorted store split in two: the lowest keys live as MapEntry items in a sorted list and the rest
 * in a TreeMap. removeAt keeps this split by pulling the smallest overflow entry into the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A sorted map that keeps its lowest entries in a list of MapEntry (at most maxArraySize) and
 * the rest in a sorted overflow map, hashed (protobuf's small sorted map). MergedEntryIterator walks
 * both.
 */
public class MergedMap {
    public static int maxArraySize = 16;
    public final List list = new ArrayList();
    public final Map hashed = new TreeMap();
    /**
     * Once this is set, checkMutable makes every change throw UnsupportedOperationException.
     */
    public boolean immutable;

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Removes the list entry at index and returns its value; the lowest overflow entry moves into
     * the list, at its end, so the list stays sorted.
     */
    public final Object removeAt(int index) {
        checkMutable();
        Object value = ((MapEntry) this.list.remove(index)).getValue();
        if (!this.hashed.isEmpty()) {
            Iterator it = this.hashed.entrySet().iterator();
            // TreeMap iterates in key order, so the first entry holds the lowest overflow key. For
            // example, with list keys 1, 2, 3 and overflow keys 7, 9, removing 2 leaves the list
            // as 1, 3, 7 and the overflow as 9.
            Map.Entry lowest = (Map.Entry) it.next();
            this.list.add(new MapEntry(this, (Comparable) lowest.getKey(), lowest.getValue()));
            it.remove();
        }
        return value;
    }
}
