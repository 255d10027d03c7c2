/*
 * Wraps any object as a key whose equals and hashCode come from that object, and takes instances
 * from a shared pool instead of always allocating.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledKey {
    public static final ArrayDeque<PooledKey> pool;
    public Object key;

    static {
        char[] chars = CharTables.CHARS;
        pool = new ArrayDeque<>(0);
    }

    public static PooledKey obtain(Object obj) {
        PooledKey poll;
        ArrayDeque<PooledKey> arrayDeque = pool;
        // The pool is shared between threads, so the poll is synchronized. An empty pool returns
        // null, and then a new instance is made.
        synchronized (arrayDeque) {
            poll = arrayDeque.poll();
        }
        if (poll == null) {
            poll = new PooledKey();
        }
        // Overwriting key here keeps a reused instance from carrying its previous key.
        poll.key = obj;
        return poll;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PooledKey)) {
            return false;
        }
        // Two PooledKeys are equal exactly when their wrapped keys are equal, which keeps this
        // consistent with hashCode.
        return this.key.equals(((PooledKey) obj).key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
