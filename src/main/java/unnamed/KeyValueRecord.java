/*
 * Holds one key and its value as a record source, and both fields are fixed once constructed.
 */
package unnamed;

/**
 * One custom key and value of a crash report (Crashlytics' CrashlyticsReport.CustomAttribute).
 */
public final class KeyValueRecord extends RecordSource {
    public final String key;
    public final String value;

    public KeyValueRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
