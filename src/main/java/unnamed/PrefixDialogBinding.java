/*
 * Keeps the picker's four views together so callers reach them by field; getView hands the root
 * LinearLayout to whoever shows the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;

/**
 * View binding of layout cm_dial_choose_item_prefix, the prefix picker: a close button, a search field and the prefix list.
 */
public final class PrefixDialogBinding implements ViewProvider {
    public final LinearLayout root;
    public final PixelatedImageButton closeButton;
    public final SearchView searchView;
    public final FastScrollRecyclerView recyclerView;

    /**
     * Only stores the references it is given, already found and typed by the caller; nothing is
     * looked up or checked here.
     */
    public PrefixDialogBinding(LinearLayout root, PixelatedImageButton closeButton, SearchView searchView, FastScrollRecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
