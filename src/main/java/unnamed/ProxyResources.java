package unnamed;

import android.content.res.Resources;

/**
 * appcompat's TintResources (package-private there): the Resources that a tinting context wrapper
 * puts over its base context's, reading the same assets, metrics and configuration. Only its type
 * is tested (ResourceContextWrapper.ensureProxyResources).
 */
public abstract class ProxyResources extends Resources {
    protected ProxyResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
