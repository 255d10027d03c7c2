/*
 * A single class whose behaviour depends on the interface it is called through. The constructor's
 * kind is read only by createComponent, where it picks the component to build. apply encodes
 * session event data as UTF-8 bytes. provideSummary turns a ListPreference's stored integer into a
 * language name. applyInsets copies insets into view margins. onSettingsError only logs the error.
 */
package unnamed

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.preference.ListPreference
import androidx.core.view.WindowInsetsCompat
import androidx.preference.Preference
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.nio.charset.Charset
import java.util.concurrent.ScheduledExecutorService

class MultiRoleAdapter(val kind: Int) : InsetsApplier, ComponentCreator, Transformer, Preference.SummaryProvider<Preference>, SettingsErrorListener {
    override fun apply(event: Any?): Any {
        return SessionEventEncoders.encoder.encode(event as SessionEventData).toByteArray(Charset.forName("UTF-8"))
    }

    override fun provideSummary(preference: Preference): CharSequence {
        val pref = preference as ListPreference
        // The stored value must be an integer string, because toInt throws on anything else.
        return AppLanguages.getLanguageName(pref.context, AppSettings.fromValue(pref.value.toInt()))
    }

    override fun createComponent(container: MultiHolder<*>): Any? {
        // Any kind not matched below, such as 10 or 22, falls through to the last branch.
        return when (kind) {
            9 -> {
                val versions = container.getSet(LibraryVersion::class.java)
                // Lazily creates the shared registry instance
                var registry = VersionRegistry.instance
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        // Re-reading under the lock means a thread that lost the race uses the
                        // instance the winner stored, rather than creating a second registry.
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                SessionSettings(versions, registry)
            }
            12 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            13 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            14 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            15 -> UiThreadExecutor
            21 -> FirebaseInstallationsRegistrar.a(container)
            23 -> FirebaseSessionsRegistrar.f(container)
            24 -> FirebaseSessionsRegistrar.e(container)
            25 -> FirebaseSessionsRegistrar.d(container)
            26 -> FirebaseSessionsRegistrar.c(container)
            27 -> FirebaseSessionsRegistrar.a(container)
            else -> FirebaseSessionsRegistrar.b(container)
        }
    }

    override fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(7)
        // The main thread is cached on the first call and then compared by identity.
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().thread
        }
        // Off the main thread, a non-fatal exception is recorded to Crashlytics, but the margins
        // below are still applied.
        if (Thread.currentThread() !== FileUtils.mainThread) CrashlyticsLogger.recordException(
            FirebaseCrashlytics.getInstance(),
            "getInstance(...)",
            IllegalStateException("Calling main thread method outside the main thread")
        )
        // The cast fails with ClassCastException unless the view's parent gives it margin layout
        // params. Only the left, top and right margins change, and the bottom margin is left as it
        // was.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = systemBars.left
        params.topMargin = systemBars.top
        params.rightMargin = systemBars.right
        // Assigning the params back makes the view request a new layout so the margins take
        // effect.
        view.layoutParams = params
        return FileUtils.consumeInsets(insets, 8)
    }

    override fun onSettingsError(ex: Exception?) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", ex)
    }
}
