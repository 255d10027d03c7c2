/*
 * Function3 that inflates the cheatmenu_dial_additem layout and binds it: it takes a
 * LayoutInflater, a parent ViewGroup and an attach flag, and returns a DialAddItemBinding. The
 * AdaptedFunction base receives arity 3, the binding class, the name inflate and its JVM
 * signature, so this object acts as a function reference to that inflate method. The inflated root
 * is searched for twelve required children by id. If all are found the binding is returned;
 * otherwise the first missing one ends the call with a NullPointerException that names that id's
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import kotlin.jvm.functions.Function3;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;
import com.zentano.terlauncher.ui.views.PixelatedImageView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DialAddItemBindingInflater extends AdaptedFunction implements Function3 {
    /**
     * Shared instance; its constructor arguments are passed to AdaptedFunction unchanged.
     */
    public static final DialAddItemBindingInflater INSTANCE = new DialAddItemBindingInflater(3, DialAddItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/CheatmenuDialAdditemBinding;", 0);

    /**
     * All five arguments go to AdaptedFunction as given.
     */
    public DialAddItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // A null flag throws on unboxing. Only p0 is null-checked by name, and parent must be
        // non-null when the flag is true, since addView is called on it.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false always returns the new root itself, whereas attaching during
        // inflate would return parent. Adding the root afterwards keeps the binding's root the
        // same view in both cases.
        View root = inflater.inflate(R.layout.cheatmenu_dial_additem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.categories_list;
        // Because missingId is set before each lookup, it names the view that failed. For example,
        // if close is absent, missingId already holds R.id.close when the chain stops.
        RecyclerView categoriesList = (RecyclerView) CommonUtils.findChildViewById(root, R.id.categories_list);
        // A null lookup result counts as missing. To add a required view, set missingId and nest
        // its lookup in the same pattern.
        if (categoriesList != null) {
            missingId = R.id.categories_list_container;
            LinearLayout categoriesListContainer = (LinearLayout) CommonUtils.findChildViewById(root, R.id.categories_list_container);
            if (categoriesListContainer != null) {
                missingId = R.id.categories_loading_progress;
                PixelatedImageView categoriesLoadingProgress = (PixelatedImageView) CommonUtils.findChildViewById(root, R.id.categories_loading_progress);
                if (categoriesLoadingProgress != null) {
                    missingId = R.id.close;
                    PixelatedImageButton close = (PixelatedImageButton) CommonUtils.findChildViewById(root, R.id.close);
                    if (close != null) {
                        missingId = R.id.item_search;
                        SearchView itemSearch = (SearchView) CommonUtils.findChildViewById(root, R.id.item_search);
                        if (itemSearch != null) {
                            missingId = R.id.items_list;
                            FastScrollRecyclerView itemsList = (FastScrollRecyclerView) CommonUtils.findChildViewById(root, R.id.items_list);
                            if (itemsList != null) {
                                missingId = R.id.items_loading_progress;
                                PixelatedImageView itemsLoadingProgress = (PixelatedImageView) CommonUtils.findChildViewById(root, R.id.items_loading_progress);
                                if (itemsLoadingProgress != null) {
                                    missingId = R.id.scroll_categories_left;
                                    PixelatedImageView scrollCategoriesLeft = (PixelatedImageView) CommonUtils.findChildViewById(root, R.id.scroll_categories_left);
                                    if (scrollCategoriesLeft != null) {
                                        missingId = R.id.scroll_categories_right;
                                        PixelatedImageView scrollCategoriesRight = (PixelatedImageView) CommonUtils.findChildViewById(root, R.id.scroll_categories_right);
                                        if (scrollCategoriesRight != null) {
                                            missingId = R.id.switch_category;
                                            PixelatedImageView switchCategory = (PixelatedImageView) CommonUtils.findChildViewById(root, R.id.switch_category);
                                            if (switchCategory != null) {
                                                missingId = R.id.switch_id;
                                                PixelatedImageView switchId = (PixelatedImageView) CommonUtils.findChildViewById(root, R.id.switch_id);
                                                if (switchId != null) {
                                                    missingId = R.id.switch_prefix;
                                                    PixelatedImageView switchPrefix = (PixelatedImageView) CommonUtils.findChildViewById(root, R.id.switch_prefix);
                                                    if (switchPrefix != null) {
                                                        // The root must be a RelativeLayout or the cast
                                                        // throws. Arguments go root first, then the children
                                                        // in the same order they were looked up.
                                                        return new DialAddItemBinding((RelativeLayout) root, categoriesList, categoriesListContainer, categoriesLoadingProgress,
                                                                close, itemSearch, itemsList, itemsLoadingProgress, scrollCategoriesLeft, scrollCategoriesRight,
                                                                switchCategory, switchId, switchPrefix);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name, so the message names the view readably.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
