package unnamed;

/**
 * Base of a log event's network connection info (datatransport-cct's NetworkConnectionInfo);
 * LogEvent only holds and compares it.
 */
public abstract class NetworkInfo2 {
}
