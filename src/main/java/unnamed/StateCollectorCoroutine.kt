/*
 * Runs block in a fresh LifecycleContext while a WhenStateController tied to the registry and the
 * caller's Job exists, and releases the controller whether block returns or throws. The caller's
 * context must contain a Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal suspend fun <T> CoroutineScope.collectWhenState(
    registry: LifecycleRegistry,
    block: suspend CoroutineScope.() -> T
): T {
    val parentJob = coroutineContext[Job] ?: throw IllegalStateException("when[State] methods should have a parent job")
    val event = LifecycleContext()
    val context = event.dispatchQueue
    val observer = WhenStateController(registry, context, parentJob)
    try {
        return withContext(event, block)
    } finally {
        observer.release()
    }
}
