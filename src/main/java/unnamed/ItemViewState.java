/*
 * Mutable holder that groups an item's view, title, renderer, settings and handler.
 */
package unnamed;

import android.view.View;

public final class ItemViewState {
    public View view;
    public String title;
    public Renderer renderer;
    public Settings2 viewSettings;
    public ItemHandler handler;
}
