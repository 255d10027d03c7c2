/*
 * Reloads a pack's entries. It clears the emitted list, loads on the IO dispatcher while a delayed
 * task runs alongside, stops that task, clears the loading state and emits the loaded result.
 */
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
        viewModel.events.tryEmit(emptyList<Any>())

        val showErrorJob = scope.launch {
            hideAfterDelayTask(viewModel)
        }

        val loaded = withContext(Dispatchers.IO) {
            LocalizedGameNamesLoader(viewModel, packId, null).invoke(this, null)
        }

        // Cancelled once loading returns, so the side task only acts while the load is still
        // running.
        showErrorJob.cancel()

        viewModel.setLoading(false)

        viewModel.events.tryEmit(loaded)
    }
}
