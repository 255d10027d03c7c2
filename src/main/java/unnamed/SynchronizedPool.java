/*
 * Runs the base ObjectPool's acquire and releaseUnique under one shared lock, so concurrent calls
 * to these two methods happen one at a time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends ObjectPool {
    public final Object lock = new Object();

    public SynchronizedPool(int max) {
        super(max);
    }

    @Override
    public Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean releaseUnique(Object instance) {
        // Null is rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (lock) {
            return super.releaseUnique(instance);
        }
    }
}
