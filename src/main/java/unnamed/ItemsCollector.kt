/*
 * Each emitted value enables primaryButton unless the value equals true, so null or a non-Boolean
 * leaves the button enabled.
 */
package unnamed

import com.zentano.terlauncher.ui.activities.PacksActivity
import kotlin.coroutines.Continuation

/** Collector of the packs screen's loading flag: Apply can't be pressed while the lists load. */
class ItemsCollector(private val activity: PacksActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(loading: Any?) {
        activity.binding.primaryButton.isEnabled = loading != true
    }
}
