package unnamed;

import android.view.MenuItem;

public final class MenuPanelCallback implements PresenterCallback, MenuActionHandler {
    public final ToolbarPanelHost panelHost;

    public MenuPanelCallback(ToolbarPanelHost panelHost) {
        this.panelHost = panelHost;
    }

    @Override
    public boolean onMenuItemSelected(PanelMenu menu, MenuItem item) {
        // Never consumes a selection.
        return false;
    }

    @Override
    public void onMenuPrepared(PanelMenu mode) {
        ToolbarPanelHost host = this.panelHost;
        boolean isOverflowMenuShowing = host.decorToolbar.toolbar.isOverflowMenuShowing();
        PanelWindowCallback callback = host.windowCallback;
        if (isOverflowMenuShowing) {
            callback.onPanelClosed(108, mode);
        } else if (callback.onPreparePanel(0, null, mode)) {
            callback.onMenuOpened(108, mode);
        }
    }
}
