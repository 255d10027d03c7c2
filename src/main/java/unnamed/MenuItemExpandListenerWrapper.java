/*
 * Passes action-view expand and collapse callbacks on to a listener, first converting the platform
 * MenuItem with wrapper.wrapMenuItem; the listener's boolean answer is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener listener;
    /**
     * Supplies the wrapped item that the listener sees in place of the platform item.
     */
    public final MenuItemWrapper wrapper;

    public MenuItemExpandListenerWrapper(MenuItemWrapper wrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.wrapper = wrapper;
        this.listener = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return this.listener.onMenuItemActionCollapse(this.wrapper.wrapMenuItem(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.listener.onMenuItemActionExpand(this.wrapper.wrapMenuItem(menuItem));
    }
}
