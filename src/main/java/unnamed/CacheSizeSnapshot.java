/*
 * Two immutable byte counts captured together, so a writer sees the current and greatest size from
 * the same moment.
 */
package unnamed;

/**
 * The event store's current and greatest size in bytes (datatransport's StorageMetrics), as
 * CacheStatsWriter writes it.
 */
public final class CacheSizeSnapshot {
    public final long currentSize;
    public final long maxSize;

    public CacheSizeSnapshot(long currentSize, long maxSize) {
        this.currentSize = currentSize;
        this.maxSize = maxSize;
    }
}
