/*
 * Publishes progress once a second, then cancels the given scope; the finished state is set even
 * on cancellation.
 */
package unnamed

import com.zentano.terlauncher.ui.fragments.AppSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend inline fun ProgressEmitCoroutine(owner: AppSettingsViewModel, scope: CoroutineScope): Unit {
	with(owner) {
		var counter = 0

		try {
			while (counter < 10) {
				// Counter values 0 to 9 give 0, 10, up to 90.
				mutableSavingLogFileState.value = ProgressValue(counter * 100 / 10)

				delay(1_000)
				counter++
			}

			scope.cancel()
		} finally { mutableSavingLogFileState.value = LogSavingFinished.INSTANCE }
	}
}
