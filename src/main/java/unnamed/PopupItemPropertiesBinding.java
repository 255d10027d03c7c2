/*
 * Bundles the views of one inflated properties popup so callers reach them by field instead of by
 * lookup. inflate builds the root from the layout and attaches it to parent only on request. It
 * then finds each child by id through ViewBindings.requireView and passes them in the order close,
 * search, list, loading, save. getView returns the root for whoever shows it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;
import com.zentano.terlauncher.ui.views.PixelatedImageView;

/**
 * View binding of layout popup_item_properties: the held item's field list with a search field,
 * a loading spinner, a close and a save button.
 */
public final class PopupItemPropertiesBinding implements ViewProvider {
    public final RelativeLayout root;
    public final PixelatedImageButton closeButton;
    public final SearchView searchView;
    public final RecyclerView list;
    public final PixelatedImageView loadingIndicator;
    public final ButtonStrokeText saveButton;

    public PopupItemPropertiesBinding(RelativeLayout root, PixelatedImageButton closeButton, SearchView searchView, RecyclerView list, PixelatedImageView loadingIndicator, ButtonStrokeText saveButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.searchView = searchView;
        this.list = list;
        this.loadingIndicator = loadingIndicator;
        this.saveButton = saveButton;
    }

    public static PopupItemPropertiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand afterwards makes the returned view the layout's
        // own root rather than the parent, which the RelativeLayout cast below relies on.
        View root = inflater.inflate(R.layout.popup_item_properties, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return new PopupItemPropertiesBinding((RelativeLayout) root,
                ViewBindings.requireView(root, R.id.close),
                ViewBindings.requireView(root, R.id.item_search),
                ViewBindings.requireView(root, R.id.items_list),
                ViewBindings.requireView(root, R.id.items_loading_progress),
                ViewBindings.requireView(root, R.id.save_button));
    }

    @Override
    public View getView() {
        return this.root;
    }
}
