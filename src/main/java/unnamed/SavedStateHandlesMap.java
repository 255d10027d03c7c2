/*
 * of reuses the map stored under KEY in the owner's ViewModelStore, or makes and stores a new one,
 * so repeated calls for one owner return the same instance.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved-state handles of one view-model owner, by key; kept as a view model in the owner's
 * store under KEY.
 */
public final class SavedStateHandlesMap extends BaseViewModel {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    /**
     * LinkedHashMap keeps the handles in the order they were added.
     */
    public final Map handles = new LinkedHashMap();

    /** The owner's map, made and stored on first use. */
    public static SavedStateHandlesMap of(ViewModelStoreOwner owner) {
        Map<String, BaseViewModel> models = owner.getViewModelStore().models;
        BaseViewModel model = models.get(KEY);
        // A missing entry, or one of another type under KEY, is replaced, so the cast below can't
        // fail.
        if (!(model instanceof SavedStateHandlesMap)) {
            model = new SavedStateHandlesMap();
            models.put(KEY, model);
        }
        return (SavedStateHandlesMap) model;
    }
}
