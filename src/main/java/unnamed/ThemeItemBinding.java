/*
 * Keeps a theme row's root frame and its button together, so neither has to be looked up again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;

/**
 * Views of a row of the menu textures screen's theme list (tl_adapter_theme_item): the theme's
 * button.
 */
public final class ThemeItemBinding implements ViewProvider {
    public final FrameLayout root;
    public final ButtonStrokeText button;

    public ThemeItemBinding(FrameLayout root, ButtonStrokeText button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getView() {
        // The root frame is the row's view, not the button.
        return root;
    }
}
