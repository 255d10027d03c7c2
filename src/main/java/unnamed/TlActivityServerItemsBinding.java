/*
 * Keeps the server catalogue screen's views. It has no inflate or bind, so a caller must resolve
 * each view and pass them in constructor order, which follows the field order. Nothing is checked
 * here: a null argument is stored as it is and fails only when used.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentano.terlauncher.ui.views.PixelatedImageView;

/**
 * View binding of layout tl_activity_server_items, the server pack catalogue: sort and filter
 * buttons, search, source tabs and the pager of pack lists.
 */
public final class TlActivityServerItemsBinding implements ViewProvider {
    public final FrameLayout root;
    public final ImageView backgroundImage;
    public final PixelatedImageView filterByTag;
    public final LinearLayout itemsLayout;
    public final ViewPager2 itemsLists;
    public final FrameLayout mainLayout;
    public final SearchView search;
    public final PixelatedImageView searchToggle;
    public final PixelatedImageView sortByBonus;
    public final PixelatedImageView sortByDownloads;
    public final PixelatedImageView sortByEasterEgg;
    public final PixelatedImageView sortByLatestUpdate;
    public final PixelatedImageView sortByName;
    public final TabLayout tabs;

    /**
     * Six parameters share the type PixelatedImageView, so swapping two of them compiles silently.
     * After root the order is alphabetical by field name, which is the order to follow at call
     * sites.
     */
    public TlActivityServerItemsBinding(FrameLayout root, ImageView backgroundImage, PixelatedImageView filterByTag, LinearLayout itemsLayout, ViewPager2 itemsLists, FrameLayout mainLayout, SearchView search, PixelatedImageView searchToggle, PixelatedImageView sortByBonus, PixelatedImageView sortByDownloads, PixelatedImageView sortByEasterEgg, PixelatedImageView sortByLatestUpdate, PixelatedImageView sortByName, TabLayout tabs) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.filterByTag = filterByTag;
        this.itemsLayout = itemsLayout;
        this.itemsLists = itemsLists;
        this.mainLayout = mainLayout;
        this.search = search;
        this.searchToggle = searchToggle;
        this.sortByBonus = sortByBonus;
        this.sortByDownloads = sortByDownloads;
        this.sortByEasterEgg = sortByEasterEgg;
        this.sortByLatestUpdate = sortByLatestUpdate;
        this.sortByName = sortByName;
        this.tabs = tabs;
    }

    @Override
    public View getView() {
        // Returns root, the view to display; the other fields are children of it.
        return this.root;
    }
}
