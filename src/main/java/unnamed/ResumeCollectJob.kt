/*
 * Collects invoker to completion and discards every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.collect

internal suspend fun resumeCollectJob(invoker: Invoker)
{
    invoker.collect()
}
