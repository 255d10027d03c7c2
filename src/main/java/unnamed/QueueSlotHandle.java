/*
 * Holds a value waiting in one slot of a MutableEventFlow's ring buffer, along with the
 * continuation that owns it. dispose takes the buffer's lock and resets the slot to NO_VALUE. It
 * does so only when the index has not yet passed the head and the slot still holds this handle. It
 * then lets the buffer trim its tail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QueueSlotHandle implements Disposable {
    public final MutableEventFlow buffer;
    public final long index;
    public final Object element;
    public final CancellableContinuation owner;

    public QueueSlotHandle(final MutableEventFlow buffer, final long index, final Object element, final CancellableContinuation owner) {
        super();
        this.buffer = buffer;
        this.index = index;
        this.element = element;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        final MutableEventFlow buffer = this.buffer;
        // The head check and the slot write happen under the buffer's own monitor, so they are
        // atomic with respect to other code that locks it.
        synchronized (buffer) {
            // Indices below headIndex have already left the buffer, so there is nothing to clear.
            if (this.index >= buffer.headIndex()) {
                final Object[] slots = buffer.slots;
                Intrinsics.checkNotNull(slots);
                final long index = this.index;
                // Only clear the slot if it still holds this handle
                if (slots[(int) index & slots.length - 1] == this) {
                    ComponentFields.setBufferAt(slots, index, ComponentFields.NO_VALUE);
                    buffer.cleanupTail();
                }
            }
        }
    }
}
