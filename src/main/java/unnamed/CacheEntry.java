/*
 * Immutable once built, so size stays the figure counted at put.
 */
package unnamed;

/**
 * An entry of SizedLruCache: the cached value with the size it was counted at when put (glide's
 * LruCache keeps the same pair, so that a later change to the value's size can't skew the total).
 */
public final class CacheEntry {
    public final int size;
    public final Object value;

    public CacheEntry(int size, Object value) {
        this.size = size;
        this.value = value;
    }
}
