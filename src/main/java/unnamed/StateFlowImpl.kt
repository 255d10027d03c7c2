/*
 * Holds one current value that any number of collectors can watch. Writers go through updateState,
 * which swaps the stored value under the lock and then wakes each collector's slot. Collectors
 * loop in invoke: they emit the value whenever it differs from the one they last emitted, and
 * otherwise park their continuation in the slot. Null is stored as NULL_VALUE, so a null expected
 * value in updateState can mean "set without checking". The sequence counter is odd while one
 * writer is waking slots, which lets concurrent writers leave the wake-up work to that writer.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class StateFlowImpl(initialState: Any?) : SlotAllocator<SingleUseGate>(), FlowEmitter, Invoker, FlowTrySender {
    /**
     * Even while idle and odd while a writer is walking the slots.
     */
    var sequence = 0
    // Read and written through stateUpdater
    @Volatile
    private var `_state$volatile`: Any? = initialState

    override var value: Any?
        get() {
            val state = stateUpdater.get(this)
            // Converts the internal NULL_VALUE marker back to null for callers.
            return if (state === CoroutineUtils.NULL_VALUE) null else state
        }
        set(value) { updateState(null, value ?: CoroutineUtils.NULL_VALUE) }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        // This always succeeds because setting the value never suspends.
        return true
    }

    /** Sets update only while the value is expect (null compares as null); true if it was. */
    fun compareAndSet(expect: Any?, update: Any?): Boolean =
        updateState(expect ?: CoroutineUtils.NULL_VALUE, update ?: CoroutineUtils.NULL_VALUE)

    override fun createSlot() = SingleUseGate()

    override fun createSlotArray(): Array<SingleUseGate?> = arrayOfNulls(2)

    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<SingleUseGate?>?
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            // A null expectedState means the set is unconditional. The check uses equals, not
            // identity.
            if (expectedState != null && oldState != expectedState) return false
            // An equal value changes nothing and wakes no one, but it still counts as success.
            if (oldState == newState) return true
            stateUpdater.set(this, newState)
            curSequence = sequence
            // Odd means another writer is already notifying. Adding 2 keeps the counter odd and
            // makes that writer loop again: if it saw 5 and now finds 7, it rereads the slots.
            if ((curSequence and 1) != 0) {
                sequence = curSequence + 2
                return true
            }
            // For example 4 becomes 5, which marks this thread as the notifier.
            curSequence += 1
            sequence = curSequence
            // The slot array is captured under the lock but walked outside it, so resuming
            // collectors never happens while the lock is held.
            curSlots = this.slots
        }
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotClaimed = slot.claimed
                    while (true) {
                        val oldClaimed = slotClaimed.get()
                        // A null claim means no collector holds the slot. DONE means a wake-up is
                        // already pending.
                        if (oldClaimed == null || oldClaimed === CommonUtils.SYMBOL_DONE) {
                            break
                        }
                        // The collector is running, not parked. DONE tells its next getAndSet to
                        // loop and reread rather than suspend.
                        if (oldClaimed === CommonUtils.SYMBOL_WAITING) {
                            if (slotClaimed.compareAndSet(oldClaimed, CommonUtils.SYMBOL_DONE)) {
                                break
                            }
                        } else {
                            // Any other claim is a parked continuation. It is swapped for WAITING
                            // before being resumed, so it is resumed only once.
                            if (slotClaimed.compareAndSet(oldClaimed, CommonUtils.SYMBOL_WAITING)) {
                                (oldClaimed as CancellableContinuation<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                val curSequence2 = sequence
                // No writer came in meanwhile, so 5 becomes 6 and notification ends. Otherwise the
                // loop repeats with the newer sequence and slots.
                if (curSequence2 == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = curSequence2
            }
        }
    }

    // -2 and -3 are the buffered and optional-channel capacity markers
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Invoker =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) this
        else FlowOps.toInvoker(buffer(capacity, onBufferOverflow).flowOn(context))

    /**
     * This never returns normally. It ends only through cancellation or an exception from the
     * collector.
     */
    override suspend fun invoke(collector: Transformer2): Nothing {
        val slot = acquireSlot()
        try {
            val collectorJob = coroutineContext[Job]
            // Null forces the first state to be emitted, because stored states are never null.
            var oldState: Any? = null

            while (true) {
                val state = stateUpdater.get(this)
                collectorJob?.ensureActive()

                // The comparison uses equals, so a new but equal object is not emitted again.
                if (oldState == null || oldState != state) {
                    collector.transform(if (state === CoroutineUtils.NULL_VALUE) null else state)
                    oldState = state
                }
                // Marks the slot as waiting. If a writer had set DONE meanwhile, the loop rereads
                // the state instead of suspending.
                val oldClaimed: Any = slot.claimed.getAndSet(CommonUtils.SYMBOL_WAITING)!!
                if (oldClaimed === CommonUtils.SYMBOL_DONE) {
                    continue
                }
                suspendCancellableCoroutine<Unit> { curSlot ->
                    if (!slot.claimed.compareAndSet(CommonUtils.SYMBOL_WAITING, curSlot)) {
                        curSlot.resume(Unit)
                    }
                }
            }
        } finally {
            // The slot is released on every exit, including cancellation.
            releaseSlot(slot)
        }
    }

    companion object {
        /**
         * The field name must match the declared volatile field exactly, or newUpdater throws when
         * the class initializes.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            StateFlowImpl::class.java, Any::class.java, "_state\$volatile")
    }
}
