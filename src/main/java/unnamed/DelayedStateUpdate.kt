/*
 * Waits half a second, then calls accepts on the held ObjectFilter with
 * DispatcherInstance.INSTANCE.
 */
package unnamed

import kotlinx.coroutines.delay

internal class DelayedStateUpdate(private val stateHolder: ObjectFilter) {
    suspend operator fun invoke() {
        delay(500)
        stateHolder.accepts(DispatcherInstance.INSTANCE)
    }
}
