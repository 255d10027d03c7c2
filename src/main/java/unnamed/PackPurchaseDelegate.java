/*
 * Static helpers with no state; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Helpers of the cheat-menu actions: opening a catalog's add window and listing option items.
 */
public final class PackPurchaseDelegate {
    private PackPurchaseDelegate() {
    }

    /** The items as a fixed-size list in the same order. */
    public static List listOf(Object[] items) {
        // asList wraps the array without copying, so later writes to items show in the list, and
        // set on the list writes into items.
        return ArraysKt.asList(items);
    }

    /** Opens the add window of catalog (items, buffs or NPCs) over parent. */
    public static void showCatalog(Activity2 activity, ViewGroup parent, PackCatalog catalog, PreferenceStore settings, ResourceProvider resourceProvider, PackManager packManager) {
        // The thread check runs before the CategoryPanel is made and opened.
        FileUtils.checkMainThread();
        new CategoryPanel(activity, parent, catalog, settings, resourceProvider, packManager).open();
    }
}
