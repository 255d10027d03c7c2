/*
 * Offers a value without suspending and reports whether it was accepted.
 */
package unnamed

/**
 * A flow that takes a value without suspending (kotlinx MutableSharedFlow.tryEmit): true if taken.
 */
interface FlowTrySender {
    fun tryEmit(value: Any?): Boolean
}
