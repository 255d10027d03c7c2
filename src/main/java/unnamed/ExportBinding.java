/*
 * Holds the views of an inflated export screen layout. root is a FrameLayout, and getView returns
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;

/**
 * View binding of layout tl_activity_export: background, logo and the two export buttons (worlds,
 * characters).
 */
public final class ExportBinding implements ViewProvider {
    public final FrameLayout root;
    public final ImageView background;
    /**
     * The LinearLayout found under the id items_layout.
     */
    public final LinearLayout contentView;
    public final ButtonStrokeText firstButton;
    public final ImageView logo;
    /**
     * The same object as root, because ExportBindingFactory passes the root for both.
     */
    public final FrameLayout mainLayout;
    public final ButtonStrokeText secondButton;

    public ExportBinding(FrameLayout root, ImageView background, LinearLayout contentView, ButtonStrokeText firstButton, ImageView logo, FrameLayout mainLayout, ButtonStrokeText secondButton) {
        this.root = root;
        this.background = background;
        this.contentView = contentView;
        this.firstButton = firstButton;
        this.logo = logo;
        this.mainLayout = mainLayout;
        this.secondButton = secondButton;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
