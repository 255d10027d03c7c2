/*
 * Hands out reusable slots from a growable array that is guarded by this object's lock.
 * acquireSlot creates slots lazily until one's allocateLocked accepts this allocator, and
 * releaseSlot frees a slot through freeLocked. Both methods track how many slots are in use and
 * report the change to an optional subscription counter after the lock is released.
 */
package unnamed

import java.util.Arrays
import kotlin.coroutines.Continuation

abstract class SlotAllocator<S : FlowSlot>
{
    var slots: Array<S?>? = null
    var count = 0
    var nextIndex = 0
    var subscriptionCount: SubscriptionCounter? = null

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    fun acquireSlot(): S
    {
        val result: S
        var subscriptions: SubscriptionCounter? = null
        synchronized(this) {
            var slots: Array<S?>?
            slots = this.slots
            if (slots == null) {
                slots = createSlotArray()
                this.slots = slots
            } else if (count >= slots.size) {
                // When every slot is counted as in use, the array doubles, for example from 4 to
                // 8. The new entries start as null and are filled by createSlot when the scan
                // reaches them.
                val copyOf: Array<S?> = Arrays.copyOf(slots, slots.size * 2)
                this.slots = copyOf
                slots = copyOf
            }
            var i: Int = this.nextIndex
            var slot: S
            // Scan round-robin from the last position until a slot can be taken
            while (true) {
                val existing: S? = slots[i]
                if (existing != null) {
                    slot = existing
                } else {
                    slot = createSlot()
                    slots[i] = slot
                }
                i++
                if (i >= slots.size) {
                    i = 0
                }
                if (slot.allocateLocked(this)) {
                    break
                }
            }
            this.nextIndex = i
            count++
            result = slot
            subscriptions = subscriptionCount
        }
        subscriptions?.increment(1)
        return result
    }

    fun releaseSlot(slot: S)
    {
        val subscriptions: SubscriptionCounter?
        val successList: Array<Continuation<Unit>?>
        synchronized(this) {
            count--
            subscriptions = subscriptionCount
            if (count == 0) {
                // Once no slot is in use, the next scan starts again from index 0.
                nextIndex = 0
            }
            successList = slot.freeLocked(this)
        }
        // The continuations returned by freeLocked are resumed only after the monitor has been
        // released.
        for (continuation in successList) {
            if (continuation != null) {
                continuation.resumeWith(Result.success(Unit))
            }
        }
        subscriptions?.increment(-1)
    }
}
