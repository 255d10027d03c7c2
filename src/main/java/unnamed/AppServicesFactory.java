/*
 * Each invoke builds a fresh AppModule from the saved context, application and holder. A single
 * shared graph therefore relies on the caller, such as a Kotlin Lazy, running it only once.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Builds the app's service graph (kind 0) for the holder that App.onCreate publishes.
 */
public final class AppServicesFactory implements AppCallback {
    public final Context context;
    public final Application application;
    public final SupplierHolder holder;
    public final int kind;

    public AppServicesFactory(Context context, Application application, SupplierHolder holder, int kind) {
        this.context = context;
        this.application = application;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new AppModule(context, application, holder);
    }
}
