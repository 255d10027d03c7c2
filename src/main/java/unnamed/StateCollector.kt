/*
 * Handles one UI state: a read waits for an update only if the holder is pending or active on this
 * same target, and a write goes to writeState.
 */
package unnamed

suspend fun collect(viewModel: ClientHolder, value: UiState) {
    when (value) {
        is ReadRequest -> {
            when (val current = viewModel.stateFlow.value) {
                is Idle -> Unit
                is Active -> {
                    // Identity check: an equal but distinct target does not wait.
                    if (current === value.target) {
                        viewModel.awaitUpdate()
                    }
                }

                Pending -> viewModel.awaitUpdate()
                is FinalFailure -> error("Can't read in final state.")
            }
        }

        is WriteRequest -> writeState(viewModel, value)
    }
}
