/*
 * Plain record of the views found in one inflated import-source screen. ImportSourceBindingFactory
 * builds it only after every view has been found, so none of its fields is null when it is built
 * that way. getView returns root, the screen's outer FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;

/**
 * View binding of layout tl_activity_import_source: background, logo and the three source buttons
 * (document tree, single file, zip).
 */
public final class ImportSourceBinding implements ViewProvider {
    public final FrameLayout root;
    public final ImageView background;
    public final LinearLayout contentView;
    public final ImageView logo;
    /**
     * The factory passes the root FrameLayout here too, so mainLayout and root are the same
     * object.
     */
    public final FrameLayout mainLayout;
    public final ButtonStrokeText storageButton;
    public final ButtonStrokeText treeButton;
    public final ButtonStrokeText zipButton;

    public ImportSourceBinding(FrameLayout root, ImageView background, LinearLayout contentView, ImageView logo, FrameLayout mainLayout, ButtonStrokeText storageButton, ButtonStrokeText treeButton, ButtonStrokeText zipButton) {
        this.root = root;
        this.background = background;
        this.contentView = contentView;
        this.logo = logo;
        this.mainLayout = mainLayout;
        this.storageButton = storageButton;
        this.treeButton = treeButton;
        this.zipButton = zipButton;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
