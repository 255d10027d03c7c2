/*
 * Both callbacks receive the PooledItem concerned and return nothing.
 */
package unnamed;

/**
 * Told when an item enters a pool and when the pool lets it go.
 */
public interface PoolCallback {
    void onAdded(PooledItem item);

    void release(PooledItem item);
}
