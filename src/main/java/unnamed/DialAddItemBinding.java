/*
 * Holds direct references to the views of one inflated add window, so callers reach them without
 * looking each up by id. Every field is final and set once by the constructor, and getView hands
 * back the root for attaching.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;
import com.zentano.terlauncher.ui.views.PixelatedImageView;

/**
 * View binding of layout cheatmenu_dial_additem, the add window: the category strip with its scroll buttons, the element list with a search field, loading spinners and the category, id and prefix switches.
 */
public final class DialAddItemBinding implements ViewProvider {
    public final RelativeLayout root;
    public final RecyclerView categoriesList;
    public final LinearLayout categoriesListContainer;
    public final PixelatedImageView categoriesLoadingProgress;
    /**
     * The only control typed as an image button; the switches, scroll arrows and spinners are
     * plain pixelated image views.
     */
    public final PixelatedImageButton close;
    public final SearchView itemSearch;
    /**
     * A RecyclerView subclass from the fast-scroll library, so the element list gets a draggable
     * scroll thumb.
     */
    public final FastScrollRecyclerView itemsList;
    public final PixelatedImageView itemsLoadingProgress;
    public final PixelatedImageView scrollCategoriesLeft;
    public final PixelatedImageView scrollCategoriesRight;
    public final PixelatedImageView switchCategory;
    public final PixelatedImageView switchId;
    public final PixelatedImageView switchPrefix;

    /**
     * Arguments are assigned purely by position, and seven of them share the PixelatedImageView
     * type, so swapping two of those still compiles but binds the wrong views.
     */
    public DialAddItemBinding(RelativeLayout root, RecyclerView categoriesList, LinearLayout categoriesListContainer, PixelatedImageView categoriesLoadingProgress, PixelatedImageButton close, SearchView itemSearch, FastScrollRecyclerView itemsList, PixelatedImageView itemsLoadingProgress, PixelatedImageView scrollCategoriesLeft, PixelatedImageView scrollCategoriesRight, PixelatedImageView switchCategory, PixelatedImageView switchId, PixelatedImageView switchPrefix) {
        this.root = root;
        this.categoriesList = categoriesList;
        this.categoriesListContainer = categoriesListContainer;
        this.categoriesLoadingProgress = categoriesLoadingProgress;
        this.close = close;
        this.itemSearch = itemSearch;
        this.itemsList = itemsList;
        this.itemsLoadingProgress = itemsLoadingProgress;
        this.scrollCategoriesLeft = scrollCategoriesLeft;
        this.scrollCategoriesRight = scrollCategoriesRight;
        this.switchCategory = switchCategory;
        this.switchId = switchId;
        this.switchPrefix = switchPrefix;
    }

    @Override
    public View getView() {
        // The root RelativeLayout holds the whole window, so this is the view to add to a parent
        // or set as content.
        return this.root;
    }
}
