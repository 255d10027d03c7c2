/*
 * Value object around a nullable Integer id, with equality, hash and text derived from the id
 * alone.
 */
package unnamed;

/**
 * A request context holding the product id its origin is associated with (datatransport-cct's
 * ExternalPRequestContext); equal when the ids are equal.
 */
public final class ProductId extends ComplianceDataWrapper {
    public final Integer id;

    public ProductId(Integer id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductId)) {
            return false;
        }
        Integer other = ((ProductId) obj).id;
        // Two null ids count as equal; a null and a non-null id never do.
        return this.id == null ? other == null : this.id.equals(other);
    }

    @Override
    public int hashCode() {
        // A null id hashes as 0 before the XOR, so null and id 0 both give 1000003.
        return (this.id == null ? 0 : this.id.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.id + "}";
    }
}
