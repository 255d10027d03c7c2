/*
 * Inflates the author row of the pack-details layout and holds its root LinearLayout, image view
 * and name view, returning the root through ViewProvider. inflate finds each required child by ID
 * and stops at the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentano.terlauncher.R;

public final class AuthorItemBinding implements ViewProvider {
    public final LinearLayout rootView;
    public final ImageView itemImage;
    public final TextView nameView;

    public AuthorItemBinding(LinearLayout rootView,
            ImageView itemImage, TextView nameView) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.nameView = nameView;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    public static AuthorItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView attaches the row only when
        // asked; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.tl_adapter_pack_details_author_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        int id;
        // Each break leaves this block with id still holding the ID that was not found, so the
        // thrown message names that view's resource.
        missingId: {
            id = R.id.item_image;
            ImageView itemImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameView == null) {
                break missingId;
            }

            return new AuthorItemBinding((LinearLayout) root, itemImage, nameView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
