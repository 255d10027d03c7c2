/*
 * Invoking it suspends while collect runs on the held adapter.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ReadOnceJob(private val source: FlowCollectorAdapter) { suspend operator fun invoke(scope: CoroutineScope) { source.collect() } }
