/*
 * create wraps the application context of the stored context, so a holder never keeps an Activity,
 * and each call returns a distinct object.
 */
package unnamed;

import android.content.Context;

/**
 * Creates a new AppContextHolder for the application context each time it is asked.
 */
public final class ValueFactory {
    public final Context context;

    public ValueFactory(Context context) {
        this.context = context;
    }

    public Object create() {
        return new AppContextHolder(context.getApplicationContext());
    }
}
