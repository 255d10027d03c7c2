/*
 * Keeps one server pack row's views. It is filled only through the constructor, and getView
 * returns root as the list item view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.PixelatedImageView;

/**
 * View binding of layout tl_adapter_server_item, one server pack row: icon, title, download count,
 * badges (update, bonus, easter egg) and the download/update button.
 */
public final class TlAdapterServerItemBinding implements ViewProvider {
    public final LinearLayout root;
    public final PixelatedImageView bonusIcon;
    public final TextView downloadsCount;
    public final PixelatedImageView easterEggIcon;
    public final ButtonStrokeText itemButton;
    public final ImageView itemImage;
    public final TextView itemTitle;
    public final PixelatedImageView itemUpdateIcon;

    /**
     * After root the parameters run in alphabetical field order. The three PixelatedImageView
     * badges and the two TextView fields could be swapped at a call site without a compile error.
     */
    public TlAdapterServerItemBinding(LinearLayout root, PixelatedImageView bonusIcon, TextView downloadsCount, PixelatedImageView easterEggIcon, ButtonStrokeText itemButton, ImageView itemImage, TextView itemTitle, PixelatedImageView itemUpdateIcon) {
        this.root = root;
        this.bonusIcon = bonusIcon;
        this.downloadsCount = downloadsCount;
        this.easterEggIcon = easterEggIcon;
        this.itemButton = itemButton;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
        this.itemUpdateIcon = itemUpdateIcon;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
