/*
 * Starts the Unity player once a launch step finishes on the IO dispatcher, and publishes its
 * progress through `_launchState`. A flag blocks overlapping calls while the step runs. A failed
 * step is recorded and ends in LaunchFailed without starting the activity.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.RecordException
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import com.fensaza.UnityPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/** Runs the launch step once, then starts the Unity player activity. */
suspend fun LauncherViewModel.launchUnityOnce() {
    // `hasPendingRestart` only blocks calls while the step is running. The `finally` clears it on
    // success and failure alike.
    if (hasPendingRestart) return
    hasPendingRestart = true
    _launchState.value = LaunchPreparing
    try {
        withContext(Dispatchers.IO) {
            launchStep()
        }
    } catch (e: Exception) {
        // Cancellation propagates to the caller instead of being reported as a launch failure.
        if (e is CancellationException) throw e
        if (e is CancellationException) {
            FirebaseCrashlytics.getInstance()
                .log("Recording cancellation exception. Need to figure out where it comes from")
            FirebaseCrashlytics.getInstance()
                .log("StackTrace: " + e.stackTraceToString())
            FirebaseCrashlytics.getInstance()
                .recordException(UselessRecordException(e))
        } else {
            FirebaseCrashlytics.getInstance().recordException(RecordException(e))
        }
        // Returning here skips the activity start. The `finally` still resets the flag.
        _launchState.emit(LaunchFailed)
        return
    } finally {
        hasPendingRestart = false
    }

    // Reports (without failing) when the activity is started off the main thread
    if (FileUtils.mainThread == null) {
        // The main thread is cached lazily on first use.
        FileUtils.mainThread = Looper.getMainLooper().thread
    }
    if (Thread.currentThread() != FileUtils.mainThread) {
        FirebaseCrashlytics.getInstance().recordException(
            IllegalStateException("Calling main thread method outside the main thread")
        )
    }
    // `FLAG_ACTIVITY_NEW_TASK` lets the activity start from a context that is not an Activity.
    context.startActivity(
        Intent(context, UnityPlayerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
    // Both values are set only after `startActivity` returned without throwing.
    isGameStarted = true
    _launchState.value = LaunchStarted
}
