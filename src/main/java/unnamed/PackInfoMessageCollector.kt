/*
 * Turns any message into text with toString, so a null message shows as "null". requireContext
 * throws if the fragment is detached, and closing the dialog does nothing further.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Collector of the pack info page's messages (e.g. a failed save): each is shown in an error dialog. */
class PackInfoMessageCollector(private val fragment: PackInfoFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(message: Any?) {
        MultiTypeAdapter.showErrorDialog(fragment.requireContext(), message.toString()) { kotlin.Unit }
    }
}
