/*
 * An immutable single-field wrapper that keeps whichever context is passed in as given.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the application context that the package identity check reads.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
