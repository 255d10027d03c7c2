/*
 * Menu callback that declines item selection. When the menu is prepared, it closes the panel if
 * the toolbar's overflow menu is showing. Otherwise it asks the window callback to prepare panel 0
 * and opens the menu only if preparation returns true.
 */
package unnamed;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuPanelCallback implements MenuActionHandler {
    public final ToolbarPanelHost panelHost;

    public MenuPanelCallback(ToolbarPanelHost panelHost) {
        this.panelHost = panelHost;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returning false reports the item as not handled here.
        return false;
    }

    @Override
    public void onMenuPrepared(MenuBuilder mode) {
        ToolbarPanelHost host = this.panelHost;
        boolean isOverflowMenuShowing = host.decorToolbar.isOverflowMenuShowing();
        Window.Callback callback = host.windowCallback;
        if (isOverflowMenuShowing) {
            callback.onPanelClosed(108, mode);
        } else if (callback.onPreparePanel(0, null, mode)) {
            callback.onMenuOpened(108, mode);
        }
    }
}
