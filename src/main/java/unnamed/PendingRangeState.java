/*
 * Slot state for a MutableEventFlow subscriber: position is the index of the subscriber's next
 * item, or -1 when the slot is free. Acquiring takes the flow's nextIndex and lowers minIndex to
 * it when needed. Releasing frees the slot, drops pending, and hands the old position to the flow,
 * which returns the continuations to resume.
 */
package unnamed;

public final class PendingRangeState extends SlotGate {
    public long position;
    public CancellableContinuation pending;

    @Override
    public final boolean tryAcquire(SlotAllocator subscriber) {
        MutableEventFlow mutableEventFlow = (MutableEventFlow) subscriber;
        // A non-negative position means the slot is already held, so acquisition fails.
        if (this.position >= 0) {
            return false;
        }
        long cursor = mutableEventFlow.nextIndex;
        // Takes the smaller of the two indexes; with nextIndex 5 and minIndex 8, minIndex becomes
        // 5 and position becomes 5.
        long position = cursor < mutableEventFlow.minIndex ? cursor : mutableEventFlow.minIndex;
        mutableEventFlow.minIndex = position;
        this.position = cursor;
        return true;
    }

    @Override
    public final Continuation[] release(SlotAllocator subscriber) {
        MutableEventFlow mutableEventFlow = (MutableEventFlow) subscriber;
        long oldPosition = this.position;
        this.position = -1;
        this.pending = null;
        return mutableEventFlow.updateCollectorIndexLocked$kotlinx_coroutines_core(oldPosition);
    }
}
