/*
 * Keeps the resources tab's views: a scrolling root and nine category buttons. It is built only
 * through the constructor, so a caller must resolve each button itself.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;

/**
 * View binding of layout tl_fragment_resources_tab: one button per pack category.
 */
public final class TlFragmentResourcesTabBinding implements ViewProvider {
    /**
     * A ScrollView holds a single direct child, so the buttons sit inside a container below this
     * root, and getView returns the scroll container.
     */
    public final ScrollView root;
    public final ButtonStrokeText audioButton;
    public final ButtonStrokeText charactersButton;
    public final ButtonStrokeText fontsButton;
    public final ButtonStrokeText guiButton;
    public final ButtonStrokeText mapsButton;
    public final ButtonStrokeText modsButton;
    public final ButtonStrokeText resourcePackButton;
    public final ButtonStrokeText texturesButton;
    public final ButtonStrokeText translationsButton;

    /**
     * After root the nine ButtonStrokeText parameters follow alphabetical field order. Since they
     * share one type, a misordered call still compiles and wires the wrong button.
     */
    public TlFragmentResourcesTabBinding(ScrollView root, ButtonStrokeText audioButton, ButtonStrokeText charactersButton, ButtonStrokeText fontsButton, ButtonStrokeText guiButton, ButtonStrokeText mapsButton, ButtonStrokeText modsButton, ButtonStrokeText resourcePackButton, ButtonStrokeText texturesButton, ButtonStrokeText translationsButton) {
        this.root = root;
        this.audioButton = audioButton;
        this.charactersButton = charactersButton;
        this.fontsButton = fontsButton;
        this.guiButton = guiButton;
        this.mapsButton = mapsButton;
        this.modsButton = modsButton;
        this.resourcePackButton = resourcePackButton;
        this.texturesButton = texturesButton;
        this.translationsButton = translationsButton;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
