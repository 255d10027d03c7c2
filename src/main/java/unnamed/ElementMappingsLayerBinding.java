/*
 * Holds the root FrameLayout and the RecyclerView of the inflated sheet. getView hands back the
 * root, which is the view a caller adds to the screen; the RecyclerView is exposed for the caller
 * to give an adapter.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout element_mappings_layer, the sheet listing the game elements a pack file
 * can stand for (ElementMappingsLayerInflater inflates it).
 */
public final class ElementMappingsLayerBinding implements ViewProvider {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public ElementMappingsLayerBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
