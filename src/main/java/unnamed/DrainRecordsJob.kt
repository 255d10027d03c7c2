/*
 * Invoking it suspends while drain runs on the held Subscription.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DrainRecordsJob(private val source: Subscription) { suspend operator fun invoke(scope: CoroutineScope) { drain(source) } }
