/*
 * A LoaderManager bound to a lifecycle owner. On construction it gets or creates a
 * PooledListHolder in the given store, and its toString identifies both itself and its owner by
 * class name and identity hash.
 */
package unnamed;

public final class LoaderManagerImpl extends LoaderManager {
    public final VB owner;

    public LoaderManagerImpl(VB lifecycleOwner, d80 viewModelStore) {
        this.owner = lifecycleOwner;
        // Makes sure the loader view model exists in the store
        PooledListHolder holder = (PooledListHolder) new TaggedWrapper(viewModelStore, PooledListHolder.EMPTY).getOrCreateViewModel(dR.a(PooledListHolder.class));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        VB lifecycleOwner = this.owner;
        if (lifecycleOwner == null) {
            sb.append("null");
        } else {
            String simpleName = lifecycleOwner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is used instead, cut
            // after the last dot; for example, a.b.Outer$1 becomes Outer$1.
            if (simpleName.length() <= 0) {
                simpleName = lifecycleOwner.getClass().getName();
                int lastDot = simpleName.lastIndexOf('.');
                if (lastDot > 0) {
                    simpleName = simpleName.substring(lastDot + 1);
                }
            }
            sb.append(simpleName);
            sb.append("{");
            sb.append(Integer.toHexString(System.identityHashCode(lifecycleOwner)));
        }
        sb.append("}}");
        return sb.toString();
    }
}
