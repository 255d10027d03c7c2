package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PackReloadTask(
    private val viewModel: CategoryPanel,
    private val packId: String
) {
    suspend fun run(scope: CoroutineScope) {
        // The list is cleared first so entries from the previous pack are not shown while loading.
        viewModel.uiState.setValue(emptyList())

        val showErrorJob = scope.launch {
            HideAfterDelayTask(viewModel).invoke()
        }

        val loaded = withContext(Dispatchers.IO) {
            LocalizedGameNamesLoader(viewModel, packId).invoke()
        }

        // Cancelled once loading returns, so the delayed task cannot act after the loaded list is
        // shown.
        showErrorJob.cancel()

        viewModel.setLoading(false)

        viewModel.uiState.setValue(loaded)
    }
}
