/*
 * Holds the views of one pack-to-install row. bind builds it from an inflated row, and getView
 * hands out that row's root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.PixelatedImageView;

/**
 * View binding of a row of the packs to install: icon, name, the hidden-pack and special-pack
 * badges and the remove button; the row of the multiple-install list (layout
 * tl_adapter_pack_to_install_item) also has move-up and move-down buttons, which the single-install
 * row (tl_adapter_pack_to_install_single_item) lacks (null).
 */
public final class PackItemBinding implements ViewProvider {
    /**
     * The row's root must be a LinearLayout, since bind casts the inflated view to one.
     */
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;
    /**
     * badge is looked up under the bonus_icon id and easterEgg under easter_egg_icon.
     */
    public final PixelatedImageView badge;
    public final PixelatedImageView easterEgg;
    public final ButtonStrokeText removeButton;
    /**
     * These are null whenever bind was called with withMoveButtons false, so code using upButton
     * or downButton has to check for null.
     */
    public final ButtonStrokeText upButton;
    public final ButtonStrokeText downButton;

    public PackItemBinding(LinearLayout root, ImageView icon, TextView title, PixelatedImageView badge, PixelatedImageView easterEgg, ButtonStrokeText removeButton, ButtonStrokeText upButton, ButtonStrokeText downButton) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.badge = badge;
        this.easterEgg = easterEgg;
        this.removeButton = removeButton;
        this.upButton = upButton;
        this.downButton = downButton;
    }

    @Override
    public View getView() {
        return this.root;
    }

    /** Binds a row; withMoveButtons says whether its layout has the move buttons. */
    public static PackItemBinding bind(View view, boolean withMoveButtons) {
        // The flag must match the layout. True looks up up_button and down_button, while false
        // leaves both null without looking, even if the layout has them. Each call looks up every
        // view again and returns a new binding.
        return new PackItemBinding((LinearLayout) view,
                ViewBindings.requireView(view, com.zentano.terlauncher.R.id.item_image),
                ViewBindings.requireView(view, com.zentano.terlauncher.R.id.title_view),
                ViewBindings.requireView(view, com.zentano.terlauncher.R.id.bonus_icon),
                ViewBindings.requireView(view, com.zentano.terlauncher.R.id.easter_egg_icon),
                ViewBindings.requireView(view, com.zentano.terlauncher.R.id.remove_button),
                withMoveButtons ? ViewBindings.requireView(view, com.zentano.terlauncher.R.id.up_button) : null,
                withMoveButtons ? ViewBindings.requireView(view, com.zentano.terlauncher.R.id.down_button) : null);
    }
}
