package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads both pack lists of the packs screen, with the loading flag set meanwhile. */
class LoadPacksAction(private val viewModel: PacksViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        try {
            PacksViewModel.updatePackLists(viewModel)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
