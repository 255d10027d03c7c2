/*
 * Keeps a count in a private MutableStateFlow and exposes it read-only. increment adds delta
 * atomically, so concurrent calls lose nothing and a negative delta subtracts.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The number of a flow's collectors as a state flow (kotlinx SubscriptionCountStateFlow).
 */
class SubscriptionCounter(initial: Int) {
    private val state = MutableStateFlow(initial)

    val count: StateFlow<Int> get() = state

    fun increment(delta: Int) {
        state.update { it + delta }
    }
}
