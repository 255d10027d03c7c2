/*
 * Lazily creates one shared ContextComponent and returns it to every caller. The first call builds
 * it from the application context when that is available, and from the passed context otherwise.
 */
package unnamed;

import android.content.Context;

public final class StoreSingleton {
    public static final StoreSingleton INSTANCE = new StoreSingleton();

    public ContextComponent store;

    public StoreSingleton() {
        this.store = null;
    }

    public static ContextComponent getInstance(Context context) {
        ContextComponent contextComponent;

        // Locking on INSTANCE makes creation happen once even when first calls run concurrently.
        // Later calls return the same object and ignore their argument.
        synchronized (INSTANCE) {
            if (INSTANCE.store == null) {
                StoreSingleton singleton = INSTANCE;
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }

                singleton.store = new ContextComponent(context, 9);
            }

            contextComponent = INSTANCE.store;
        }

        return contextComponent;
    }
}
