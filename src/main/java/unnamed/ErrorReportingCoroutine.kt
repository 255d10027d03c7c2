package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils
import java.util.concurrent.CancellationException

internal class ErrorReportingCoroutine(
    private val request: ContentViewModel,
    private val service: ContentService
) {
    suspend operator fun invoke() {
        // Content is requested with the language code of the configured locale, for example "en".
        val language = request.settings.language.get().toLocale().language
        val content = try {
            service.loadContent(request.contentId, language)
        } catch (e: Exception) {
            reportFailure(e)
            return
        }

        request.events.emit(ContentLoadedEvent(request.target, content))
    }

    private fun reportFailure(e: Exception) {
        val isCancellationException = e is CancellationException
        // Rethrown so the coroutine still cancels, without recording a failure or setting
        // loadFailed.
        if (isCancellationException) throw e

        // Ignorable exceptions skip Crashlytics but still mark the load as failed below.
        if (!e.isIgnorable()) {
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
        // Set for every failure that is not a cancellation. No ContentLoadedEvent is emitted in
        // that case.
        request.loadFailed.value = true
    }
}
