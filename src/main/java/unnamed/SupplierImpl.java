/*
 * Accepts every model and builds load data whose fetcher reports the model's runtime class as its
 * data class. Width, height and options do not affect the result.
 */
package unnamed;

/**
 * Loader that hands the model itself on as its data, keyed by the model.
 */
public final class SupplierImpl implements ModelLoader {
    public static final SupplierImpl INSTANCE = new SupplierImpl(0);
    public final int kind;

    public SupplierImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handles(Object model) {
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        // model must be non-null; its class is read once and captured by the fetcher.
        final Class dataClass = model.getClass();
        return new LoadData(model, new DataFetcher() {
            @Override
            public Class getDataClass() {
                return dataClass;
            }
        });
    }
}
