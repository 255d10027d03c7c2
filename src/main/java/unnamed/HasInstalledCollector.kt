/*
 * Receives whether a pack is chosen and sets the source adapter's pulsing to match, rebinding only
 * when the flag changes.
 */
package unnamed

import com.zentano.terlauncher.ui.activities.PacksActivity
import kotlin.coroutines.Continuation

/**
 * Collector of whether any pack is chosen for installation: while none is, the add buttons of the
 * available packs pulse.
 */
class HasInstalledCollector(private val activity: PacksActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(hasInstalled: Any?) {
        val adapter = activity.sourceAdapter ?: return
        // Anything but true, null included, turns pulsing on; true turns it off.
        val pulsing = hasInstalled != true
        if (adapter.pulsing != pulsing) {
            adapter.pulsing = pulsing
            adapter.notifyDataSetChanged()
        }
    }
}
