/*
 * A suspend lambda that waits for a subscriber to the model's refresh events, then reloads the
 * pack lists with the loading flag set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Reloads both pack lists of the packs screen, with the loading flag set meanwhile. */
class LoadPacksAction(private val viewModel: PacksViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first load starts with the model, before the screen collects the folders that fail to load.
        viewModel.refreshEvents.subscriptionCount.first { it as Int > 0 }
        viewModel.isLoading.value = true
        try {
            PacksViewModel.updatePackLists(viewModel)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
