/*
 * Waits 500 milliseconds, then sets the panel's loading flag to true.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun hideAfterDelayTask(panel: CategoryPanel) {
    delay(500)
    panel.setLoading(true)
}
