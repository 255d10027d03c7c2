/*
 * Holds at most one pending list event and forwards it to an AdapterUpdateCallback. queueChange
 * extends the pending change while the new range touches or overlaps it; any other input first
 * flushes the pending event. remove is never batched: it flushes first, so the target sees events
 * in call order. Callers must call dispatchLastEvent at the end of a batch, or the last change is
 * never delivered.
 */
package unnamed;

/**
 * Batches consecutive change notifications for the same payload into a single
 * range before they are dispatched to the target.
 */

public final class BatchingListUpdater {
    public final AdapterUpdateCallback target;

    /**
     * Pending event kind: 0 none, 1 insert, 2 remove, 3 change. In this class only queueChange
     * sets a kind, and it sets 3.
     */
    public int opType = 0;
    public int position = -1;
    public int count = -1;
    public Object payload = null;

    public BatchingListUpdater(AdapterUpdateCallback target) {
        this.target = target;
    }

    public final void dispatchLastEvent() {
        if (this.opType == 0) {
            return;
        }
        switch (this.opType) {
            case 1:
                this.target.onInserted(this.position, this.count);
                break;
            case 2:
                this.target.onRemoved(this.position, this.count);
                break;
            case 3:
                this.target.onChanged(this.position, this.count, this.payload);
                break;
        }
        // Clearing payload drops the reference once it has been sent. position and count keep
        // stale values, but they are ignored while opType is 0.
        this.payload = null;
        this.opType = 0;
    }

    public final void queueChange(int position, int count, Object payload) {
        if (this.opType == 3) {
            int oldPosStart = this.position;
            // Ranges merge when they touch or overlap. With pending [5,8), a new position 8 and
            // count 2 give newPosEnd 10, so the merged range has position 5 and count 10-5=5.
            int oldPosEnd = this.count + oldPosStart;
            if (position <= oldPosEnd) {
                int newPosEnd = position + count;
                // The payload is compared by reference, so equal but distinct payload objects are
                // sent as separate events.
                if (newPosEnd >= oldPosStart && this.payload == payload) {
                    int previousPosStart = this.position;
                    this.position = Math.min(position, previousPosStart);
                    this.count = Math.max(oldPosEnd, newPosEnd) - this.position;
                    return;
                }
            }
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.payload = payload;
        this.opType = 3;
    }

    public final void remove(int position, int count) {
        dispatchLastEvent();
        this.target.onRemoved(position, count);
    }
}
