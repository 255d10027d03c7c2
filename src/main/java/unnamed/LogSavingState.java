package unnamed;

/**
 * State of saving the system log to a file on the settings screen: progress or finished.
 */
public abstract class LogSavingState {
}
