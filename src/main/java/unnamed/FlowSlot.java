/*
 * Lets a collector claim a slot and give it back. The final allocateLocked and freeLocked pass
 * straight to tryAcquire and release, so a subclass changes behaviour only in those two.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A collector's slot in a shared or state flow (kotlinx AbstractSharedFlowSlot): the allocator
 * takes a free slot with allocateLocked and gives it back with freeLocked, both under its lock.
 */
public abstract class FlowSlot {
    /** Claims this slot for a new collector; false if it is taken. */
    public abstract boolean tryAcquire(SlotAllocator allocator);

    /** Frees this slot; returns the continuations to resume once the lock is released. */
    public abstract Continuation[] release(SlotAllocator allocator);

    public final boolean allocateLocked(SlotAllocator allocator) {
        return tryAcquire(allocator);
    }

    /**
     * The array from release is handed back unchanged; resuming those continuations is up to the
     * caller.
     */
    public final Continuation[] freeLocked(SlotAllocator allocator) {
        return release(allocator);
    }
}
