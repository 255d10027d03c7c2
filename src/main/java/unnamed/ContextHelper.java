/*
 * Holds the application context handed to it, for services that need one.
 */
package unnamed;

import android.content.Context;

/**
 * Gives app services the application context.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
