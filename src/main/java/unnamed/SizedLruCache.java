/*
 * Least-recently-used cache bounded by the total size of its entries rather than their count.
 * Entries live in an access-ordered LinkedHashMap, so each get or put moves a key to the end, and
 * eviction takes from the front. Subclasses override sizeOf to weigh values and entryRemoved to be
 * told when a value is evicted, replaced or rejected. get, put and trimToSize synchronize on the
 * cache instance.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizedLruCache {
    /**
     * The third argument, true, makes iteration follow access order, which trimToSize relies on to
     * find the oldest entry.
     */
    public final LinkedHashMap map = new LinkedHashMap(100, 0.75f, true);
    public final long maxSize;
    /**
     * Running total of the sizes recorded in the stored CacheEntry objects.
     */
    public long size;

    public SizedLruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized Object get(Object key) {
        CacheEntry entry = (CacheEntry) this.map.get(key);
        return entry != null ? entry.value : null;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public final synchronized Object put(Object key, Object value) {
        int valueSize = this.sizeOf(value);

        // A value as large as the whole cache is rejected outright. With maxSize 10, a value of
        // size 10 is passed to entryRemoved and not stored, and any entry already held under that
        // key stays.
        if (valueSize >= this.maxSize) {
            this.entryRemoved(key, value);
            return null;
        } else {
            if (value != null) {
                this.size += (long) valueSize;
            }

            // When a key is replaced, the new size is added first and the old one subtracted
            // afterwards. With size 6 and key A holding size 2, putting A with size 3 gives
            // 6+3-2=7.
            CacheEntry existing = (CacheEntry) this.map.put(key, value == null ? null : new CacheEntry(valueSize, value));

            if (existing != null) {
                this.size -= (long) existing.size;
                if (!existing.value.equals(value)) {
                    this.entryRemoved(key, existing.value);
                }
            }

            // Trimming after the put evicts from the least recently used end until size is at most
            // maxSize.
            this.trimToSize(this.maxSize);

            return existing != null ? existing.value : null;
        }
    }

    public final synchronized void trimToSize(long maxSize) {
        while (true) {
            if (this.size <= maxSize) {
                break;
            }

            // The first entry of the access-ordered map is the least recently used one
            Map.Entry toEvict = (Map.Entry) this.map.entrySet().iterator().next();
            CacheEntry removedValue = (CacheEntry) toEvict.getValue();
            this.size -= (long) removedValue.size;

            Object removedKey = toEvict.getKey();
            this.map.remove(toEvict.getKey());

            this.entryRemoved(removedKey, removedValue.value);
        }
    }
}
