/*
 * Value object that wraps a privacy context. Its toString, equals and hashCode cover that context
 * and the fixed product id origin EVENT_OVERRIDE.
 */
package unnamed;

public final class ComplianceData extends ComplianceDataBase {
    public final PrivacyContextBase privacyContext;

    public ComplianceData(PrivacyContextBase privacyContext) {
        this.privacyContext = privacyContext;
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ComplianceData)) {
            return false;
        }
        ComplianceData that = (ComplianceData) other;
        // equals is called on privacyContext, so it must be non-null. The origin term is the same
        // constant on both sides, so privacyContext alone decides equality.
        return this.privacyContext.equals(that.privacyContext) && ProductIdOrigin.EVENT_OVERRIDE.equals(ProductIdOrigin.EVENT_OVERRIDE);
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with 1000003 and multiplied by 1000003, wrapping on int
        // overflow, and then the origin's hash is XORed in.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }
}
