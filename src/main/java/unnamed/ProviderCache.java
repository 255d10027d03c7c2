package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider that asks the wrapped provider once and then hands out the same instance.
 */
public final class ProviderCache implements InstanceProvider, Supplier {
    private static final Object UNSET = new Object();
    private volatile Object provider;
    private volatile Object instance = UNSET;

    private ProviderCache(Object provider) {
        this.provider = provider;
    }

    /**
     * provider is a Supplier or an InstanceProvider; a ProviderCache is returned as it is.
     */
    public static ProviderCache wrap(Object provider) {
        Intrinsics.checkNotNull(provider);
        return provider instanceof ProviderCache ? (ProviderCache) provider : new ProviderCache(provider);
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNSET) {
            synchronized (this) {
                result = this.instance;
                if (result == UNSET) {
                    Object source = this.provider;
                    result = source instanceof Supplier ? ((Supplier) source).get() : ((InstanceProvider) source).get();
                    this.instance = result;
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
