/*
 * Loads a list for the request through the provider and publishes it as a LoadedState with
 * ListDefaults.INITIAL. Every failure is sent to Crashlytics.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.RecordException
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.util.concurrent.CancellationException

suspend inline fun FetchAndReportCoroutine(provider: ListLoader, request: ListRequest): Unit {
	with(provider) {
		try {
			val value = load(request)
			// State changes only on success, so a failed load leaves the previous state in place.
			state.value = LoadedState(ListDefaults.INITIAL, value)
		} catch (e: Exception) {
			// Cancellation is recorded apart from other failures and then rethrown; every other
			// failure ends in an error emission.
			when (e) {
				is CancellationException -> {
					FirebaseCrashlytics.getInstance().log("Recording cancellation exception. Need to figure out where it comes from")
					FirebaseCrashlytics.getInstance().log("StackTrace: ${e.stackTraceToString()}")
					FirebaseCrashlytics.getInstance().recordException(UselessRecordException(e))
					throw e
				}
				else -> FirebaseCrashlytics.getInstance().recordException(RecordException(e))
			}

			// Reached only for failures other than cancellation; a null localizedMessage becomes
			// an empty string.
			errors.emit(LoadFailed(e.localizedMessage ?: ""))
		}
	}
}
