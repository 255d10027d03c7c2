/*
 * A stateless singleton: there is one INSTANCE, and the private constructor forbids others.
 */
package unnamed;

/** The app's reporter of non-fatal errors to Crashlytics; callers inline its report. */
public final class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();

    private CrashLogger() {
    }
}
