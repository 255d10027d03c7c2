/*
 * Callback contract for a menu builder: one call when the menu is prepared, and one call per
 * selected item that returns a boolean.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuActionHandler {
    void onMenuPrepared(MenuBuilder menuState);

    boolean onMenuItemSelected(MenuBuilder menuState, MenuItem menuItem);
}
