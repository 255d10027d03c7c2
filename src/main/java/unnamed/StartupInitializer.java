/*
 * Installs a default uncaught-exception handler that logs the thread name and records the error
 * with Crashlytics. It then passes the error on to whichever handler was set before.
 */
package unnamed;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Process start-up work run once before the app's services are built: crashes that reach the top
 * of any thread are recorded before the previous handler ends the process.
 */
public final class StartupInitializer implements Runnable {
    public final Application application;

    public StartupInitializer(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        // Read before replacing, so the chain keeps the earlier handler. Each further run adds
        // another layer, and every layer records the crash again.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log("Uncaught exception in thread " + thread.getName());
            crashlytics.recordException(error);
            // With no earlier handler, nothing here ends the process after recording.
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
