/*
 * Fetches a server pack for the view model's packId in the device's default language and emits it
 * on updateEvents as a ServerPackState, together with the pack found for that view model. Any
 * exception from the repository goes to reportFailure instead. Cancellations are rethrown so that
 * the coroutine still cancels. Other exceptions that are not ignorable are recorded in
 * Crashlytics, and loadingState is then set to true.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ErrorReportingCoroutine(
    private val request: PackViewModel,
    private val service: PackRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the language code is sent, for example "en" for an en_US locale.
        val language = Locale.getDefault().language
        val content = try {
            service.getServerPack(request.packId, language)
        } catch (e: Exception) {
            reportFailure(e)
            return
        }

        request.updateEvents.emit(ServerPackState(PackViewModel.findPackById(request), content))
    }

    private fun reportFailure(e: Exception) {
        val isCancellationException = e is CancellationException
        // Rethrown before any reporting, so cancellation reaches the caller and loadingState is
        // left unchanged.
        if (isCancellationException) throw e

        if (!isIgnorableException(e)) {
            if (isCancellationException) {
                FirebaseCrashlytics.getInstance().let {
                    it.log("Recording cancellation exception. Need to figure out where it comes from")
                    it.log("StackTrace: " + e.stackTraceToString())
                    it.recordException(CrashlyticsUtils.UselessRecordException(e))
                }
            } else {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Set for every failure that is not a cancellation. No ServerPackState is emitted in
        // that case.
        request.loadingState.value = true
    }
}
