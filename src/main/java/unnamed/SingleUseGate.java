/*
 * A slot that one holder can claim at a time: tryAcquire succeeds only while claimed is null and
 * then marks it, and release clears it and returns no continuations to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class SingleUseGate extends FlowSlot {
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final boolean tryAcquire(SlotAllocator slotAllocator) {
        if (claimed.get() != null) {
            return false;
        }
        claimed.set(CommonUtils.NONE);
        return true;
    }

    @Override
    public final Continuation[] release(SlotAllocator slotAllocator) {
        claimed.set(null);
        return SlotConstants.EMPTY_RESUMES;
    }
}
