/*
 * A thread check to run before attaching a click listener, plus a short press animation for views.
 */
package unnamed

import android.os.Looper
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Run before a click listener is set: reports (without failing) a call made off the main thread.
 */
object ClickListenerSetup {
    fun prepare() {
        // The main thread is looked up once and cached in the shared FileUtils field.
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().thread
        }
        // A call from the wrong thread is only recorded to Crashlytics, not thrown, so the setup
        // carries on.
        if (Thread.currentThread() !== FileUtils.mainThread) {
            FirebaseCrashlytics.getInstance().recordException(
                IllegalStateException("Calling main thread method outside the main thread")
            )
        }
    }
}

/**
 * A short press pulse on the view, as if the user had tapped it.
 */
fun View.playUserInteractedAnimation() {
    // Scales the view to 90% over 100 ms, then back to full size over another 100 ms.
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
    }.start()
}
