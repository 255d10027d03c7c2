package unnamed;

/**
 * The log part of a crash report's session event (SessionEvent.log), null when there is none.
 */
public abstract class LogInfo {
}
