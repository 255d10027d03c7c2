package unnamed;

/**
 * Base of a crash report's custom attribute (Crashlytics' CrashlyticsReport.CustomAttribute); KeyValueRecord holds the values.
 */
public abstract class RecordSource {
}
