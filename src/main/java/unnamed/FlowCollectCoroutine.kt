package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [delegate] against the lifecycle of [flow] on the immediate main dispatcher.
 */
internal class FlowCollectCoroutine(
    private val flow: LifecycleBoundScope,
    private val delegate: suspend (CoroutineScope) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The incoming scope is not used. The lifecycle is read first, then the work runs on
     * Main.immediate.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val lifecycle = flow.lifecycle
        withContext(Dispatchers.Main.immediate, StateCollectorCoroutine(lifecycle, delegate))
    }
}
