/*
 * Holds the four views of one file row. bind finds the title, image and toggle by id under the
 * given root and uses the root itself as the container.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentano.terlauncher.R;

/**
 * Views of a file row of a pack's contents page: the row (container), its title, its image (or
 * play button) and its on/off toggle.
 */
public final class ItemBinding {
    public final View container;
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView toggleView;

    public ItemBinding(View container, TextView titleView, ImageView iconView, ImageView toggleView) {
        this.container = container;
        this.titleView = titleView;
        this.iconView = iconView;
        this.toggleView = toggleView;
    }

    /** Throws NullPointerException naming the first required view that the row lacks. */
    public static ItemBinding bind(View root) {
        // No view is created here, so root must already be inflated from a layout that holds all
        // three ids.
        return new ItemBinding(root, ViewBindings.requireView(root, R.id.title), ViewBindings.requireView(root, R.id.item_image),
                ViewBindings.requireView(root, R.id.toggle_enabled));
    }
}
