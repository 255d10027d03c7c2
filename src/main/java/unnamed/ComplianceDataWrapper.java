package unnamed;

/**
 * Base of a privacy context's request context (datatransport-cct's ExternalPRequestContext); ProductId holds the values.
 */
public abstract class ComplianceDataWrapper {
}
