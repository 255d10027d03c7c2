/*
 * A suspend block that ignores its scope and, when invoked, reloads the given page's locations.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that reloads a StorageLocations screen's locations.
 */
class StorageJob(private val storage: StorageLocations, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storage.reloadLocations()
    }
}
