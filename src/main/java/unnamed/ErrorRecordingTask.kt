/*
 * Runs one pack update taken from the first value of the view model's update events. While
 * PackFileUpdater works, stateHolder is held at DualSingleton.second, and DualSingleton.first is
 * put back whether the update succeeds, fails or is cancelled. A failure is reported to
 * Crashlytics and signalled on errorEvents. A success re-emits the reloaded pack paired with the
 * same server pack, then emits the server pack's id on installEvents.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.RecordException
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.firstOrNull

class ErrorRecordingTask(
    private val viewModel: PackViewModel
) {
    suspend operator fun invoke() {
        val mutableStateFlow = viewModel.stateHolder
        // When no value arrives, the task ends before the state holder is touched.
        val request = viewModel.updateEvents.firstOrNull() as ServerPackState? ?: return
        val targetPack = request.localPack
        val updateState = request.serverPack
        try {
            mutableStateFlow.value = DualSingleton.second
            PackFileUpdater(viewModel, targetPack, updateState).run()
        } catch (e: Exception) {
            // Cancellation passes through unreported, so it produces neither a Crashlytics record
            // nor an error event.
            if (e is CancellationException) {
                throw e
            }
            if (e is CancellationException) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("Recording cancellation exception. Need to figure out where it comes from")
                val exString = "StackTrace: ${e.stackTraceToString()}"
                val crashlytics2 = FirebaseCrashlytics.getInstance()
                crashlytics2.log(exString)
                val crashlytics3 = FirebaseCrashlytics.getInstance()
                crashlytics3.recordException(UselessRecordException(e))
            } else {
                val crashlytics4 = FirebaseCrashlytics.getInstance()
                crashlytics4.recordException(RecordException(e))
            }
            viewModel.errorEvents.emit(Unit)
            return
        } finally {
            mutableStateFlow.value = DualSingleton.first
        }
        // If the pack can no longer be found, nothing is emitted.
        val reloadedPack = PackViewModel.findPackById(viewModel) ?: return
        viewModel.updateEvents.emit(ServerPackState(reloadedPack, updateState))
        viewModel.installEvents.emit(updateState.id)
    }
}
