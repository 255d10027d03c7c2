/*
 * Reads the local player's held item by running a script through the holder. On success it stores
 * the returned list in heldItem and calls the loaded continuation on the main dispatcher; on
 * failure it calls the failed continuation there instead.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.RecordException
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend inline fun HeldItemCoroutine(holder: ItemPropertiesPanel): Unit {
	with(holder) { val item = heldItem

	// A result that is not a list makes the cast throw, and the catch below treats that like any
	// other failure.
	val list = try {
		runScript(
			"let item = new NativeClass(\"Terraria\", \"Main\").LocalPlayer.HeldItem;"
		) as List<*>
	} catch (e: Exception) {
		if (e is CancellationException) throw e
		when (e) {
			is CancellationException -> {
				FirebaseCrashlytics.getInstance().log("Recording cancellation exception. Need to figure out where it comes from")
				FirebaseCrashlytics.getInstance().log("StackTrace: ${e.stackTraceToString()}")
				FirebaseCrashlytics.getInstance().recordException(UselessRecordException(e))
			}
			else -> FirebaseCrashlytics.getInstance().recordException(RecordException(e))
		}

		// After the report, the failure callback runs on Main and the function returns, so item
		// keeps its previous value.
		withContext(Dispatchers.Main) { HeldItemFailedCoroutine(holder, e) }
		return
	}

	item.value = list

	withContext(Dispatchers.Main) { HeldItemLoadedCoroutine(holder) }
	}
}
