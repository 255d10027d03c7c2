package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * An abstract ContextWrapper built with no base context, plus a static helper that checks whether
 * a context's resources are a ProxyResources.
 */
public abstract class ResourceContextWrapper extends ContextWrapper {
    public static final Object placeholder = null;

    public static void ensureProxyResources(Context context) {
        if (!(context.getResources() instanceof ProxyResources)) {
            context.getResources();
            int defaultValue = ZeroDefaults.DEFAULT_VALUE;
        }
    }

    protected ResourceContextWrapper() {
        // With a null base, context calls fail until a subclass attaches a base context.
        super(null);
    }
}
