/*
 * Receives each position the viewer emits and scrolls the previews list to it.
 */
package unnamed

import com.zentano.terlauncher.ui.activities.PackPreviewsActivity
import kotlin.coroutines.Continuation

/** Collector of the preview viewer's current position: the list shows that page. */
class PreviewStateCollector(private val activity: PackPreviewsActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(position: Any?) {
        val list = activity.binding.previewsList
        // The scroll is posted to run later on the list's thread rather than inside the collector;
        // position must be an Int or the cast throws.
        list.post { list.scrollToPosition(position as Int) }
    }
}
