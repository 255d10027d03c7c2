/*
 * Ties the views of one inflated purify-window layout to typed fields. inflate creates the layout,
 * bind looks up the three biome rows and the close button by id, and getView hands the root to
 * ViewProvider users.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;

/**
 * View binding of layout cm_world_menu: the purify window with one row per biome and a close button.
 */
public final class WorldMenuBinding implements ViewProvider {
    public final View root;
    public final CommonOptionHolder corruptionRow;
    public final CommonOptionHolder crimsonRow;
    public final CommonOptionHolder hallowRow;
    public final PixelatedImageButton closeButton;

    public WorldMenuBinding(View root, CommonOptionHolder corruptionRow, CommonOptionHolder crimsonRow, CommonOptionHolder hallowRow, PixelatedImageButton closeButton) {
        this.root = root;
        this.corruptionRow = corruptionRow;
        this.crimsonRow = crimsonRow;
        this.hallowRow = hallowRow;
        this.closeButton = closeButton;
    }

    public static WorldMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false lets the parent's layout params apply, and
        // attaching is then done explicitly; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.cm_world_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated cm_world_menu layout; a missing view throws naming its id. */
    public static WorldMenuBinding bind(View root) {
        // Each row is wrapped by CommonOptionHolder.bind as it is found, and the first missing id
        // stops the whole bind before any binding exists.
        return new WorldMenuBinding((View) root,
                CommonOptionHolder.bind(ViewBindings.requireView(root, R.id.corruption_row)),
                CommonOptionHolder.bind(ViewBindings.requireView(root, R.id.crimson_row)),
                CommonOptionHolder.bind(ViewBindings.requireView(root, R.id.hallow_row)),
                ViewBindings.requireView(root, R.id.close));
    }

    @Override
    public View getView() {
        return this.root;
    }
}
