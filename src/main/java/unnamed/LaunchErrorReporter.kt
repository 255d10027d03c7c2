/*
 * Runs game preparation on Dispatchers.IO and turns any failure into a Crashlytics report and a
 * non-cancelable error dialog. reportError chooses the wrapper type by exception kind, and it
 * records a separate error when it is called off the main thread.
 */
package unnamed

import android.content.DialogInterface
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils
import com.fensaza.UnityPlayerActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchErrorReporter(
    val activity: UnityPlayerActivity,
    val dialog: Dismissible
)
{

    private fun reportError(e: Exception)
    {

        val crashlytics = FirebaseCrashlytics.getInstance()

        // Kotlin coroutine cancellation uses this same exception type, so a cancelled prepareGame
        // also lands here and is logged with its stack trace before it is recorded.
        if (e is CancellationException) {
            crashlytics.log("Recording cancellation exception. Need to figure out where it comes from")
            FirebaseCrashlytics.getInstance()
                .log("StackTrace: " + e.stackTraceToString())

            FirebaseCrashlytics.getInstance()
                .recordException(CrashlyticsUtils.UselessRecordException(e))

        } else {
            crashlytics
                .recordException(CrashlyticsUtils.RecordException(e))
        }

        // The main thread is looked up once and cached in FileUtils for later comparisons.
        if (FileUtils.mainThread == null) FileUtils.mainThread =
            Looper.getMainLooper().thread

        if (Thread.currentThread() != FileUtils.mainThread)
            FirebaseCrashlytics.getInstance().recordException(
                CrashlyticsUtils.RecordException(
                    IllegalStateException(
                        "Calling main thread method outside the main thread"
                    )
                )
            )
    }

    suspend fun run()
    {

        try {
            withContext(Dispatchers.IO) { activity.terrariaLauncher.prepareGame() }
        }

        catch (e: Exception) {
            reportError(e)

            with(
                Dismissible(activity)) {
                setTitle(R.string.error)
                setMessageRes(R.string.error_while_preparing_terraria)
                setNonCancelable()

                addButton(DialogInterface.BUTTON_POSITIVE, R.string.ok, null,
                    LambdaDispatcher(14, activity)
                )
                show()
            }
        }
        finally {
            // Runs on success, failure and cancellation alike, so the passed dialog is always
            // dismissed.
            dialog.dismiss()
        }
    }
}
