/*
 * Keeps free okio segments in per-thread stripes so they can be reused instead of allocated again.
 * Each stripe is an AtomicReference to a linked stack of free segments. take and recycle swap
 * EMPTY in as a short lock, and a caller that finds EMPTY already there allocates or drops its
 * segment instead of waiting. A thread's id, masked with STRIPE_COUNT - 1, picks its stripe; this
 * works because the count is a power of two.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public abstract class SegmentPool {
    public static final okio.Segment EMPTY;
    public static final AtomicReference[] POOLS;
    public static final int STRIPE_COUNT;

    static {
        EMPTY = new okio.Segment(new byte[0], 0, 0, false, false);
        // Example: 4 processors give highestOneBit(7) = 4 stripes, and 1 processor gives 1.
        int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        STRIPE_COUNT = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i2 = 0; i2 < highestOneBit; i2++) {
            atomicReferenceArr[i2] = new AtomicReference();
        }
        POOLS = atomicReferenceArr;
    }

    public static final void recycle(okio.Segment ut) {
        AtomicReference atomicReference;
        Intrinsics.checkNotNullParameter(ut, "segment");
        // Only segments with no links can be pooled. A shared segment is dropped.
        if (ut.next == null && ut.prev == null) {
            if (ut.shared) {
                return;
            }
            int id = (int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1));
            atomicReference = POOLS[id];
            okio.Segment ut2 = EMPTY;
            okio.Segment ut3 = (okio.Segment) atomicReference.getAndSet(ut2);
            // EMPTY means another thread holds this stripe, so the segment is dropped rather than
            // waited on.
            if (ut3 == ut2) {
                return;
            }
            // The head's limit holds the stripe's pooled byte count. A stripe is full at 65536, which
            // is 8 segments of 8192.
            int i = ut3 != null ? ut3.limit : 0;
            if (i >= 65536) {
                atomicReference.set(ut3);
                return;
            } else {
                // Push. The new head's limit is the old total plus 8192: for example, 8192 after
                // one recycle on an empty stripe and 16384 after two.
                ut.next = ut3;
                ut.pos = 0;
                ut.limit = i + 8192;
                atomicReference.set(ut);
                return;
            }
        }
        // Reached only for a segment that is still linked.
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static final okio.Segment take() {
        int id = (int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1));
        AtomicReference atomicReference = POOLS[id];
        okio.Segment ut = EMPTY;
        okio.Segment ut2 = (okio.Segment) atomicReference.getAndSet(ut);
        // The stripe is locked by another thread, so a fresh segment is allocated without touching
        // the stripe.
        if (ut2 == ut) {
            return new okio.Segment();
        }
        // Empty stripe: putting null back releases the lock.
        if (ut2 == null) {
            atomicReference.set(null);
            return new okio.Segment();
        }
        // Pop. The next node becomes the head, which releases the lock. The taken segment is
        // unlinked and its limit, which held the byte count, is reset to 0; pos was already zeroed
        // by recycle.
        atomicReference.set(ut2.next);
        ut2.next = null;
        ut2.limit = 0;
        return ut2;
    }
}
