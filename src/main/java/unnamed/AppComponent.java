/*
 * A bag of providers filled in from outside; only rootProvider is read here.
 */
package unnamed;

/**
 * The providers of the event transport, built by ContextComponent.createComponent; rootProvider
 * gives the transport runtime.
 */
public final class AppComponent {
    public ProviderCache baseProvider;
    public ValueHolder contextHolder;
    public ProviderCache contextBoundProvider;
    public ContextBinding contextFactory;
    public ProviderCache storeProvider;
    public ProviderCache rootProvider;

    /**
     * Returns whatever rootProvider.get() yields, typed Object, so callers cast it.
     */
    public final Object getTransportRuntime() {
        return this.rootProvider.get();
    }
}
