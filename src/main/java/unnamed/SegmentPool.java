package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final UT EMPTY;
    public static final AtomicReference[] POOLS;
    public static final int STRIPE_COUNT;

    static {
        EMPTY = new UT(new byte[0], 0, 0, false);
        // The stripe count is a power of two, so the thread id can be masked. For example, 4
        // processors give highestOneBit(7) = 4 stripes.
        int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        STRIPE_COUNT = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i2 = 0; i2 < highestOneBit; i2++) {
            atomicReferenceArr[i2] = new AtomicReference();
        }
        POOLS = atomicReferenceArr;
    }

    public static final void recycle(UT ut) {
        AtomicReference atomicReference;
        Py.f(ut, "segment");
        // Only segments with no links can be pooled. A segment with d set is dropped.
        if (ut.f == null && ut.g == null) {
            if (ut.d) {
                return;
            }
            int id = (int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1));
            atomicReference = POOLS[id];
            UT ut2 = EMPTY;
            // EMPTY works as a lock. While it is swapped in, other threads skip recycling and take
            // allocates fresh.
            UT ut3 = (UT) atomicReference.getAndSet(ut2);
            if (ut3 == ut2) {
                return;
            }
            // The head's c holds the stripe's pooled byte count. A stripe is full at 65536, which
            // is 8 segments of 8192.
            int i = ut3 != null ? ut3.c : 0;
            if (i >= 65536) {
                atomicReference.set(ut3);
                return;
            } else {
                ut.f = ut3;
                ut.b = 0;
                ut.c = i + 8192;
                atomicReference.set(ut);
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static final UT take() {
        int id = (int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1));
        AtomicReference atomicReference = POOLS[id];
        UT ut = EMPTY;
        UT ut2 = (UT) atomicReference.getAndSet(ut);
        if (ut2 == ut) {
            return new UT();
        }
        // An empty stripe is restored to null before allocating.
        if (ut2 == null) {
            atomicReference.set(null);
            return new UT();
        }
        // The rest of the chain becomes the stripe's new head, and the taken segment is unlinked
        // and reset.
        atomicReference.set(ut2.f);
        ut2.f = null;
        ut2.c = 0;
        return ut2;
    }
}
