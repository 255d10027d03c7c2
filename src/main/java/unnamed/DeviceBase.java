package unnamed;

/**
 * Base of a crash report's device details (Crashlytics' CrashlyticsReport.Session.Device);
 * DeviceInfo holds the values and uses none of this class's members.
 */
public abstract class DeviceBase {
}
