package unnamed;

/**
 * The application part of a crash report's session event (SessionEvent.app).
 */
public abstract class AppInfo {
}
