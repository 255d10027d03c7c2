package unnamed;

/**
 * Base of a crash report's thread record (Crashlytics' report model); ThreadSnapshot is the value
 * class that holds the thread's name, importance and frames.
 */
public abstract class ThreadBase {
}
