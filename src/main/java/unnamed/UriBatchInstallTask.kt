/*
 * Installs a batch of picked pack URIs one at a time. An installing state is shown first and a
 * done state last, and each waits for the screen's acknowledgement. Any exception ends the batch
 * early and is recorded to Crashlytics. It is then shown as an error message before the done
 * state.
 */
package unnamed

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.RecordException
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block UriPickCallback launches for a picked batch of pack files.
 */
class UriBatchInstallTask(
    private val installer: PackInstallViewModel,
    private val uris: List<Uri>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the work runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = uriBatchInstallTask(installer, uris)
}

internal suspend fun uriBatchInstallTask(installer: PackInstallViewModel, uris: List<Uri>) {
    val s = installer.stringsProvider
    val res = installer.resultState
    try {
        res.showAndWait { InstallingState(it) }
        for (uri in uris) {
            installer.installFromUri(res, uri)
        }
    } catch (e: Exception) {
        // Cancellation is recorded as its own kind, with its stack trace logged first as text.
        if (e is CancellationException) {
            FirebaseCrashlytics.getInstance().log("Recording cancellation exception. Need to figure out where it comes from")
            val stackTraceString = e.stackTraceToString()
            FirebaseCrashlytics.getInstance().log("StackTrace: $stackTraceString")
            FirebaseCrashlytics.getInstance().recordException(UselessRecordException(e))
        } else {
            FirebaseCrashlytics.getInstance().recordException(RecordException(e))
        }
        // A message containing ENOSPC gets the not-enough-space text. Otherwise the localized
        // message is used, or "<empty>" when it is null.
        val errorMessage = if (e.message?.contains("ENOSPC") == true) {
            s.getString(R.string.not_enough_free_space_message)
        } else {
            e.localizedMessage ?: "<empty>"
        }
        val message = s.getFormattedString(R.string.error_occurred_message, errorMessage)
        res.showAndWait { ErrorState(message, it) }
        return
    } finally {
        // This also runs after the error is acknowledged, because the return passes through
        // finally.
        res.showAndWait { DoneState(it) }
    }
}
