/*
 * Suspend block that collects the source flow into a FlowStage of kind 1 that wraps the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The block of the cheat window's licence flow: hands on, for each licence state the verifier
 * publishes, whether it is granted (FlowStage kind 1).
 */
class SessionStateFactory(private val source: Flow<Any?>, private val kind: Int) : suspend (Transformer2) -> Unit {
    override suspend fun invoke(collector: Transformer2) {
        // Suspends until the source flow completes.
        source.collect(FlowStage(collector, 1))
    }
}
