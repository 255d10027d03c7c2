/*
 * Holds the root, icon and label views of one option row. inflate creates the row and passes its
 * root to bind, which looks up the two children. getView then hands the root to any caller that
 * works through ViewProvider.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentano.terlauncher.R;

/**
 * View binding of layout cm_image_option: a picture option (an event) with its title.
 */
public final class ImageOptionHolder implements ViewProvider {
    public final View root;
    public final AppCompatImageView icon;
    public final TextView label;

    public ImageOptionHolder(View root, AppCompatImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public static ImageOptionHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand returns the inflated root rather
        // than the parent, and bind needs that root to search from.
        View root = inflater.inflate(R.layout.cm_image_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated cm_image_option layout; a missing view throws naming its id. */
    public static ImageOptionHolder bind(View root) {
        return new ImageOptionHolder((View) root,
                ViewBindings.requireView(root, R.id.icon),
                ViewBindings.requireView(root, R.id.label));
    }

    @Override
    public View getView() {
        return this.root;
    }
}
