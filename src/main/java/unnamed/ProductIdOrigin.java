/*
 * Only one constant exists, so every origin is EVENT_OVERRIDE.
 */
package unnamed;

/**
 * Where a compliance data's product id comes from (datatransport-cct's ComplianceData.ProductIdOrigin).
 */
public enum ProductIdOrigin {
    EVENT_OVERRIDE
}
