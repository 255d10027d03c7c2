/*
 * Keeps one pack row's views. It is built only through the constructor, and getView returns root
 * as the row's item view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.PixelatedImageView;

/**
 * View binding of layout tl_adapter_pack_source_list_item, a row of the available packs: icon,
 * name, the hidden-pack and special-pack badges and the add button (PackSourceListItemInflater
 * inflates it).
 */
public final class TlAdapterPackSourceListItemBinding implements ViewProvider {
    public final ImageView iconView;
    public final LinearLayout root;
    public final TextView nameView;
    public final ButtonStrokeText addButton;
    public final PixelatedImageView hiddenIcon;
    public final PixelatedImageView specialBadge;

    /**
     * iconView comes before root here, unlike the bindings that take root first. Positional call
     * sites must follow this order, and the two PixelatedImageView badges can be swapped without a
     * compile error.
     */
    public TlAdapterPackSourceListItemBinding(ImageView iconView, LinearLayout root, TextView nameView, ButtonStrokeText addButton, PixelatedImageView hiddenIcon, PixelatedImageView specialBadge) {
        this.iconView = iconView;
        this.root = root;
        this.nameView = nameView;
        this.addButton = addButton;
        this.hiddenIcon = hiddenIcon;
        this.specialBadge = specialBadge;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
