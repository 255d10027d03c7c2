/*
 * Stores one segment of a channel's cells in a single atomic array, using two entries per slot, so
 * SEGMENT_SIZE slots need twice that length. onCancellation reads a slot's element, then loops on
 * its state. It either swaps a waiting cell to an interrupted marker by compare-and-set, or spins
 * while the cell is being resumed, or returns for finished, buffered or closed cells. When the
 * cancelled side is a sender, the element is handed to the channel's onUndeliveredElement handler
 * if one is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSegment extends SegmentBase {
   
    public final ChannelCore channel;
   
    public final AtomicReferenceArray states;

    public ChannelSegment(long id, ChannelSegment prev, ChannelCore channel, int startFrom) {
        super(id, prev, startFrom);
        this.channel = channel;
        this.states = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getMaxSlots() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, ExecutionContext context) {
        boolean isWaiter;
        // Indexes from SEGMENT_SIZE upward mark a sender-side cancellation; for example,
        // SEGMENT_SIZE + 3 becomes slot 3 with isWaiter true.
        isWaiter = index >= ChannelConstants.SEGMENT_SIZE;
        if (isWaiter) {
            index -= ChannelConstants.SEGMENT_SIZE;
        }

        // Each slot uses two entries: the element at index * 2, its state at index * 2 + 1.
        Object waiter = this.states.get(index * 2);

        while (true) {
            Object state = this.getCell(index);
            ChannelCore channel;
            if (!(state instanceof CellWaiter) && !(state instanceof BufferedCellWaiter)) {
                if (state != ChannelConstants.INTERRUPTED_SEND && state != ChannelConstants.INTERRUPTED_RCV) {
                    if (state != ChannelConstants.RESUMING_BY_EB && state != ChannelConstants.RESUMING_BY_RCV) {
                        if (state != ChannelConstants.DONE_RCV && state != ChannelConstants.BUFFERED) {
                            if (state == ChannelConstants.CHANNEL_CLOSED) {
                                return;
                            }

                            // Any state not matched above is treated as a broken invariant.
                            throw new IllegalStateException(("unexpected state: " + state).toString());
                        }
                        return;
                    }
                } else {
                    // The cell is already interrupted, so only the element is cleared and no
                    // compare-and-set is needed.
                    this.setStateAt(index, null);
                    if (isWaiter) {
                        Intrinsics.checkNotNull(this.channel);
                        ElementCallback handler = this.channel.onUndeliveredElement;
                        if (handler != null) {

                            ElementCallbacks.callUndeliveredElement(handler, waiter, context);

                        }
                    }
                    return;
                }
                // Reached only for the two RESUMING states: the loop rereads the state until the
                // resumer finishes.
                continue;
            }

            // A failed compare-and-set means another thread changed the state; the loop rereads it
            // and decides again.
            if (this.casCell(state, index, isWaiter ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV)) {
                this.setStateAt(index, null);
                // A receiver cancellation passes true, so updateCellState first waits for buffer
                // expansion at this cell's global index.
                this.updateCellState(index, !isWaiter);
                if (isWaiter) {
                    Intrinsics.checkNotNull(this.channel);
                    channel = this.channel;
                    ElementCallback handler = channel.onUndeliveredElement;
                    if (handler != null) {

                        ElementCallbacks.callUndeliveredElement(handler, waiter, context);

                    }
                }
                return;
            }
        }
    }

    /**
     * Compare-and-set on the slot's state entry; it retries only while the stored value still
     * equals expected and returns false as soon as it differs.
     */
    public final boolean casCell(Object expected, int index, Object update) {
        AtomicReferenceArray states = this.states;
        boolean success = true;
        int slot = index * 2 + 1;

        while (!states.compareAndSet(slot, expected, update)) {
            if (states.get(slot) != expected) {
                success = false;
                break;
            }
        }
        return success;
    }

    public final Object getCell(int i) {
        return this.states.get(i * 2 + 1);
    }

    public final void updateCellState(int i, boolean resetResume) {
        if (resetResume) {
            ChannelCore channel = this.channel;
            Intrinsics.checkNotNull(channel);
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            // Global cell index is the segment id times SEGMENT_SIZE plus i; for example, segment
            // 2, slot 5 gives 2 * SEGMENT_SIZE + 5.
            channel.waitExpandBufferCompletion(id * segmentSize + i);
        }
        this.onSlotCleaned();
    }

    public final void setStateAt(int i, Object obj) {
        this.states.set(i * 2, obj);
    }

    public final void setCell(int i, CellValue value) {
        this.states.set(i * 2 + 1, value);
    }
}
