/*
 * Builds one value on each get call from the context in contextHolder, chosen by kind: 0 gives a
 * new BackendConfig, 1 the fixed event database name, and any other kind the package name.
 */
package unnamed;

import android.content.Context;

/**
 * Values the transport derives from the application context: kind 0 the backend configuration,
 * 1 the event database name, 2 the package name.
 */
public final class ContextBinding implements Supplier {
    public final ValueHolder contextHolder;
    public final int kind;

    public ContextBinding(ValueHolder contextHolder, int kind) {
        this.contextHolder = contextHolder;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The context is fetched on every call, so each kind-0 call makes a fresh BackendConfig
        // rather than a shared one.
        Context context = (Context) this.contextHolder.get();
        switch (this.kind) {
            case 0:
                return new BackendConfig(context, new TexturesFeature(23), new TexturesFeature(23));
            case 1:
                return "com.google.android.datatransport.events";
            default:
                return context.getPackageName();
        }
    }
}
