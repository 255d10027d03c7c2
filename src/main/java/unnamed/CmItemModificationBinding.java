/*
 * Inflates the field row and collects its three child views, so a caller builds the row once and
 * then fills the icon, name and value editor directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentano.terlauncher.R;

/**
 * View binding of layout cm_item_modification: one field row with an icon, the field's name and a
 * holder for its value editor.
 */
public final class CmItemModificationBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView name;
    public final FrameLayout fieldValueHolder;

    public CmItemModificationBinding(LinearLayout root, ImageView icon, TextView name, FrameLayout fieldValueHolder) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.fieldValueHolder = fieldValueHolder;
    }

    public static CmItemModificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards means the returned
        // view is always the row's own root, so the cast to LinearLayout holds either way.
        View root = inflater.inflate(R.layout.cm_item_modification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The casts assume the layout's root is a LinearLayout and that each of the three ids
        // names a view of the expected type inside it.
        return new CmItemModificationBinding((LinearLayout) root,
                ViewBindings.requireView(root, R.id.icon),
                ViewBindings.requireView(root, R.id.name),
                ViewBindings.requireView(root, R.id.field_value_holder));
    }

    @Override
    public View getView() {
        return this.root;
    }
}
