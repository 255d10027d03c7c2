/*
 * The layout's root must itself be an ImageView, which is both the binding's only view and its
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zentano.terlauncher.R;

/**
 * View binding of layout cm_category_item: a category icon of the add window's category strip.
 */
public final class CategoryBinding implements ViewProvider {
    public final ImageView image;

    public CategoryBinding(ImageView image) {
        this.image = image;
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so attaching is decided here; with attachToParent true,
        // parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.cm_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CategoryBinding((ImageView) root);
    }

    @Override
    public View getView() {
        return this.image;
    }
}
