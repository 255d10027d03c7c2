package unnamed;

/**
 * Builds a model loader, taking the loaders it hands on to from the given holder.
 */
public interface SessionCreator {
    ModelLoader create(SupplierHolder supplierHolder);
}
