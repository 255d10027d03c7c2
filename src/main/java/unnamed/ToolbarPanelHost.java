/*
 * A plain holder of two references, set once in the constructor and never reassigned, which the
 * menu callback reads when it routes panel events.
 */
package unnamed;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/**
 * appcompat's ToolbarActionBar (package-private there), as its menu callback (MenuPanelCallback)
 * reads it: the toolbar it decorates and the window callback that panel events go to.
 */
public class ToolbarPanelHost {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarPanelHost(DecorToolbar decorToolbar, Window.Callback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }
}
