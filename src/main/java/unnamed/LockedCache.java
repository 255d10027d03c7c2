/*
 * Pairs a fresh Cache with its own lock object; both fields are final.
 */
package unnamed;

public final class LockedCache {
    public final Object lock = new Object();
    public final Cache cache = new Cache();
}
