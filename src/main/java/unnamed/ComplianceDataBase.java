package unnamed;

/**
 * Base of a log event's compliance data (datatransport-cct's ComplianceData); ComplianceData holds the values.
 */
public abstract class ComplianceDataBase {
}
