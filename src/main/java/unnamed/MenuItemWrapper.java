/*
 * Maps support menu items to framework MenuItem wrappers, creating each wrapper once and reusing
 * it on later calls so the same support item always yields the same object.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Wraps support menu items as framework MenuItems (androidx.appcompat's BaseMenuWrapper, whose
 * getMenuItemWrapper is package-private): one MenuItemWrapperICS per support item, kept for reuse;
 * a framework item is handed back as it is.
 */
public class MenuItemWrapper {
    public final Context context;
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItems;

    public MenuItemWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        // The map is created on first need, so menus with only framework items never allocate it.
        if (menuItems == null) {
            menuItems = new SimpleArrayMap<>();
        }
        MenuItem wrapped = menuItems.get(supportMenuItem);
        // On a cache miss the item is wrapped and stored; later calls for this item get the stored
        // wrapper.
        if (wrapped == null) {
            wrapped = new MenuItemWrapperICS(context, supportMenuItem);
            menuItems.put(supportMenuItem, wrapped);
        }
        return wrapped;
    }
}
