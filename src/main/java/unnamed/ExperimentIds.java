package unnamed;

/**
 * Base of a log event's experiment ids (datatransport-cct's ExperimentIds); LogEvent only holds
 * and compares it.
 */
public abstract class ExperimentIds {
}
