/*
 * Declares the single cleanup call a pool makes on an item.
 */
package unnamed;

/**
 * An item kept in a pool, which frees what it holds on recycle.
 */
public interface PooledItem {
    void recycle();
}
