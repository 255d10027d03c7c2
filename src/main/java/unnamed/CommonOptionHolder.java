/*
 * Inflates or binds one option row and keeps its root, icon and label, so the row can be filled
 * without repeated lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentano.terlauncher.R;

/**
 * View binding of layout cm_option: one cheat-menu option row with an icon and a title.
 */
public final class CommonOptionHolder implements ViewProvider {
    public final View root;
    public final ImageView icon;
    public final TextView label;

    public CommonOptionHolder(View root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public static CommonOptionHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand returns the row itself
        // rather than the parent, while parent still supplies the layout params.
        View root = inflater.inflate(R.layout.cm_option, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated cm_option layout; a missing view throws naming its id. */
    public static CommonOptionHolder bind(View root) {
        return new CommonOptionHolder((View) root,
                ViewBindings.requireView(root, R.id.icon),
                ViewBindings.requireView(root, R.id.label));
    }

    @Override
    public View getView() {
        return this.root;
    }
}
