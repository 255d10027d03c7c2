/*
 * Holds the Launch tab's root scroll view and its two buttons, as found by LaunchTabBinder;
 * getView always returns the root scroll view, never one of the buttons.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;

/**
 * View binding of layout tl_fragment_launch_tab: the Launch tab's two buttons.
 */
public final class LaunchTabBinding implements ViewProvider {
    public final ScrollView root;
    public final ButtonStrokeText firstButton;
    public final ButtonStrokeText secondButton;

    public LaunchTabBinding(ScrollView root, ButtonStrokeText firstButton, ButtonStrokeText secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
