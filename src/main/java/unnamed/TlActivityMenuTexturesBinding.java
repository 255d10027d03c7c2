/*
 * Keeps the theme list screen's views. It has no inflate or bind, so a caller must look up each
 * view and pass it in constructor order, which matches the field order.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.ui.views.MaximizedImageView;

/**
 * View binding of layout tl_activity_menu_textures: theme background, logo and the list of themes.
 */
public final class TlActivityMenuTexturesBinding implements ViewProvider {
    /**
     * getView returns this view, so it is the one to set as the screen's content.
     */
    public final FrameLayout root;
    public final ImageView background;
    public final LinearLayout insetsBackground;
    public final RecyclerView itemsList;
    public final MaximizedImageView logo;
    public final FrameLayout mainLayout;

    public TlActivityMenuTexturesBinding(FrameLayout root, ImageView background, LinearLayout insetsBackground, RecyclerView itemsList, MaximizedImageView logo, FrameLayout mainLayout) {
        this.root = root;
        this.background = background;
        this.insetsBackground = insetsBackground;
        this.itemsList = itemsList;
        this.logo = logo;
        this.mainLayout = mainLayout;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
