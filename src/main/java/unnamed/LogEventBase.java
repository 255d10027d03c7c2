package unnamed;

/**
 * Base of datatransport-cct's LogEvent; LogEvent holds the values.
 */
public abstract class LogEventBase {
}
