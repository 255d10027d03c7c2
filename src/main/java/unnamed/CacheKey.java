/*
 * Immutable key that combines an adapter, a target object and a source string. Two keys are equal
 * when all three parts match under FileUtils.areEqual. The hash is worked out once at
 * construction, so repeated map lookups reuse it.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    /**
     * Stays consistent with equals because all three parts are final and are hashed together in
     * the constructor.
     */
    public final int hash;
    public final FlowCollectorAdapter name;
    public final String source;
    public final Object target;

    public CacheKey(FlowCollectorAdapter flowCollectorAdapter, Object cacheTarget, String str) {
        this.name = flowCollectorAdapter;
        this.target = cacheTarget;
        this.source = str;
        this.hash = Arrays.hashCode(new Object[]{flowCollectorAdapter, cacheTarget, str});
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) o;
        return FileUtils.areEqual(this.name, cacheKey.name) && FileUtils.areEqual(this.target, cacheKey.target) && FileUtils.areEqual(this.source, cacheKey.source);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
