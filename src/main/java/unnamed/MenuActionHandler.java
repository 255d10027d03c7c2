package unnamed;

import android.view.MenuItem;

public interface MenuActionHandler {
    void onMenuPrepared(MenuState menuState);

    boolean onMenuItemSelected(MenuState menuState, MenuItem menuItem);
}
