/*
 * Holds the pickaxe window's views, found by id once when inflate runs. inflate builds the layout
 * detached, adds it to parent only when asked, then looks up each child under root and passes it
 * to the constructor in field order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;

/**
 * View binding of layout cm_pickaxe_settings: the super pickaxe's shape row with its current shape,
 * the list of shapes under it, the radius seek bar with its value, and a close button.
 */
public final class PickaxeCheatBinding implements ViewProvider {
    public final View root;
    public final PixelatedImageButton closeButton;
    public final View shapeRow;
    public final TextView shapeValue;
    public final ViewGroup shapeList;
    public final SeekBar radiusSeekBar;
    public final TextView radiusValue;

    public PickaxeCheatBinding(View root, PixelatedImageButton closeButton, View shapeRow, TextView shapeValue, ViewGroup shapeList, SeekBar radiusSeekBar, TextView radiusValue) {
        this.root = root;
        this.closeButton = closeButton;
        this.shapeRow = shapeRow;
        this.shapeValue = shapeValue;
        this.shapeList = shapeList;
        this.radiusSeekBar = radiusSeekBar;
        this.radiusValue = radiusValue;
    }

    public static PickaxeCheatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. parent may then be null when
        // attachToParent is false, but with true it must be the group that root is added to.
        View root = inflater.inflate(R.layout.cm_pickaxe_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Ids map to fields in argument order: close, shape_row, shape_value, shape_list,
        // radius_setting (the seek bar) and radius_value.
        return new PickaxeCheatBinding(root,
                ViewBindings.requireView(root, R.id.close),
                ViewBindings.requireView(root, R.id.shape_row),
                ViewBindings.requireView(root, R.id.shape_value),
                ViewBindings.requireView(root, R.id.shape_list),
                ViewBindings.requireView(root, R.id.radius_setting),
                ViewBindings.requireView(root, R.id.radius_value));
    }

    @Override
    public View getView() {
        // Returns root whether or not it was attached to a parent.
        return this.root;
    }
}
