/*
 * An immutable pair; locale is kept as an untyped Object holding the language setting the context
 * was built for.
 */
package unnamed;

import android.content.Context;

/**
 * A localized context together with the language setting it was created for.
 */
public final class CachedContext {
    public final Context context;
    public final Object locale;

    public CachedContext(Context context, Object locale) {
        this.context = context;
        this.locale = locale;
    }
}
