/*
 * Keeps one catalogue page's views: a FrameLayout root and its list. bind finds the list by id and
 * fails at once if it is absent, so the binding never holds a null list.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;

/**
 * View binding of layout tl_adapter_server_packs_list, one page of the server pack catalogue.
 */
public final class TlAdapterServerPacksListBinding implements ViewProvider {
    public final FrameLayout root;
    public final RecyclerView list;

    public TlAdapterServerPacksListBinding(FrameLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public View getView() {
        return this.root;
    }

    /** Binds an inflated tl_adapter_server_packs_list; a missing list view throws. */
    public static TlAdapterServerPacksListBinding bind(View view) {
        // A null result here means no view with this id was found under view.
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.items_list);
        if (list == null) {
            // The message ends with the full resource name in package:type/entry form, as
            // getResourceName returns it.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.items_list)));
        }
        return new TlAdapterServerPacksListBinding((FrameLayout) view, list);
    }
}
