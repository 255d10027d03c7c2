package unnamed;

/**
 * Builds a session handle from the given supplier holder.
 */
public interface SessionCreator {
    SessionHandle create(SupplierHolder supplierHolder);
}
