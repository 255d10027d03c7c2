package unnamed;

/**
 * Base of a compliance data's privacy context (datatransport-cct's ExternalPrivacyContext); ExternalPrivacyContextValue holds the values.
 */
public abstract class PrivacyContextBase {
}
