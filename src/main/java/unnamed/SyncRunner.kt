/*
 * Collects the panel's uiState, handing each emitted value to a ValueCallback built around the
 * panel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncRunner(
    private val viewModel: CategoryPanel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stateUpdateTask = ValueCallback(0, viewModel)
        viewModel.uiState.collect(stateUpdateTask)
    }
}
