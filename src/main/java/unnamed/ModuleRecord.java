package unnamed;

/**
 * Base of a crash report's loaded binary image (Crashlytics' CrashlyticsReport.Session.Event
 * .Application.Execution.BinaryImage); BinaryImageInfo holds the values.
 */
public abstract class ModuleRecord {
}
