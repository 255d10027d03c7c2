package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * A screen that lists the places pack content is stored: it reloads them in its lifecycle scope
 * through a StorageJob (TaskRunner kind 11 starts it).
 */
interface StorageLocations : LifecycleOwner {
    suspend fun reloadLocations()
}
