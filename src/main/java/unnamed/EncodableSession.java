package unnamed;

/**
 * Base of a crash report's session (crashlytics' CrashlyticsReport.Session); SessionRecord holds the
 * values that SessionEncoder writes.
 */
public abstract class EncodableSession {
}
