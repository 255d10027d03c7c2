/*
 * Suspend function object that registers the given URI as a trigger with the repository's manager,
 * ignoring the scope.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class UriRequestCoroutine(
    val repository: MeasurementRepository,
    val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = repository.manager

        manager.registerTrigger(uri)
    }
}
