package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Transport backends by name, each made once by the factory that the service registry finds for it.
 */
public final class BackendRegistry {
    public final BackendConfig config;
    public final HashMap factories;
    public final ServiceRegistry serviceRegistry;

    public BackendRegistry(Context context, BackendConfig backendConfig) {
        ServiceRegistry registry = new ServiceRegistry(15, context);
        this.factories = new HashMap<>();
        this.serviceRegistry = registry;
        this.config = backendConfig;
    }

    // Creates the backend for the given name once and caches it.
    public final synchronized TransportBackend getBackend(String str) {
        // Uses containsKey rather than a null check, so a null backend that a factory once
        // produced is returned from the cache without calling create again.
        if (this.factories.containsKey(str)) {
            return (TransportBackend) this.factories.get(str);
        }
        CctBackendFactory findFactory = this.serviceRegistry.findFactory(str);
        // Unknown names are not cached, so every call for them repeats the lookup.
        if (findFactory == null) {
            return null;
        }
        BackendConfig backendConfig = this.config;
        TransportBackend create = findFactory.create(new BackendContext(backendConfig.context, backendConfig.wallClock, backendConfig.monotonicClock, str));
        this.factories.put(str, create);
        return create;
    }
}
