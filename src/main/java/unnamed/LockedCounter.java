/*
 * An integer count paired with its own ReentrantLock; this class never takes the lock itself.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {

    public final ReentrantLock lock = new ReentrantLock();

    public int count;
}
