/*
 * Value object wrapping one ProductId; equality, hash code and text form all come from that id
 * alone.
 */
package unnamed;

public final class ExternalPrivacyContextValue extends PrivacyContextBase {
    public final ProductId prequest;

    public ExternalPrivacyContextValue(ProductId productId) {
        this.prequest = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof ExternalPrivacyContextValue)) {
            return false;
        }
        ExternalPrivacyContextValue externalPrivacyContext = (ExternalPrivacyContextValue) obj;
        return this.prequest.equals(externalPrivacyContext.prequest);
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes; the XOR with 1000003 only mixes the bits.
        return (this.prequest.hashCode() ^ 1000003);
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
