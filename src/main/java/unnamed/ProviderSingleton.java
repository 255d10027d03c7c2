/*
 * Builds one DataProvider, wrapped in a ConstantSupplier, when the class loads. get() then returns
 * that same value on every call, cast to DataHolder.
 */
package unnamed;

public final class ProviderSingleton implements Supplier {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final ConstantSupplier supplier;

    public ProviderSingleton() {
        DataProvider dataProvider = new DataProvider();
        supplier = new ConstantSupplier(dataProvider);
    }

    @Override
    public final Object get() {
        return (DataHolder) supplier.value;
    }
}
