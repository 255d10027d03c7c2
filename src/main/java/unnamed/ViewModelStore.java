/*
 * Keeps models by key in insertion order; clear runs each model's clear and only then empties the
 * map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view models of one screen, by key; clear clears each of them and empties the store.
 */
public class ViewModelStore {
    public final Map<String, BaseViewModel> models = new LinkedHashMap<>();

    public final void clear() {
        // Iterating a copy keeps the loop valid even if a model's clear changes the map.
        for (BaseViewModel model : new ArrayList<>(models.values())) {
            model.clear();
        }
        models.clear();
    }
}
