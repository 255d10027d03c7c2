/*
 * Inflates the server items activity layout and binds its child views into a
 * TlActivityServerItemsBinding. It works as a three-argument function taking an inflater, a parent
 * and an attach flag. Required views are looked up by ID one at a time. The first view that is
 * missing stops the chain, and the method throws with that view's resource name. INFLATER is the
 * shared instance of this function.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.PixelatedImageView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ServerItemsInflater extends AdaptedFunction implements Function3 {
    /**
     * Single shared instance. The arity 3 and the inflate name and signature describe the
     * binding's static inflate method that this function stands for.
     */
    public static final ServerItemsInflater INFLATER = new ServerItemsInflater(3, TlActivityServerItemsBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlActivityServerItemsBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // Arguments arrive untyped. The casts throw ClassCastException for other types, and a null
        // attach argument fails when it is unboxed.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        // Only the inflater is null-checked; a null parent is passed straight on to inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false, so attaching is done by hand below. When the attach
        // flag is true, the parent must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.tl_activity_server_items, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }

        // i always holds the ID of the view about to be looked up, so a failed lookup leaves the
        // right ID for the error below. For example, if items_lists is missing, i equals
        // R.id.items_lists when the exception is thrown.
        int i = R.id.background_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.background_image);
        if (imageView != null) {
            i = R.id.filter_by_tag;
            PixelatedImageView pixelatedImageView = (PixelatedImageView) ViewBindings.findChildViewById(inflate, R.id.filter_by_tag);
            if (pixelatedImageView != null) {
                i = R.id.items_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.items_layout);
                if (linearLayout != null) {
                    i = R.id.items_lists;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.items_lists);
                    if (viewPager2 != null) {
                        // The inflated root is cast to FrameLayout and fills two constructor slots
                        // of the binding: the root and a named view.
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        i = R.id.search;
                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(inflate, R.id.search);
                        if (searchView != null) {
                            i = R.id.search_toggle;
                            PixelatedImageView searchToggle = (PixelatedImageView) ViewBindings.findChildViewById(inflate, R.id.search_toggle);
                            if (searchToggle != null) {
                                i = R.id.sort_by_bonus;
                                PixelatedImageView sortByBonus = (PixelatedImageView) ViewBindings.findChildViewById(inflate, R.id.sort_by_bonus);
                                if (sortByBonus != null) {
                                    i = R.id.sort_by_downloads;
                                    PixelatedImageView sortByDownloads = (PixelatedImageView) ViewBindings.findChildViewById(inflate, R.id.sort_by_downloads);
                                    if (sortByDownloads != null) {
                                        i = R.id.sort_by_easter_egg;
                                        PixelatedImageView sortByEasterEgg = (PixelatedImageView) ViewBindings.findChildViewById(inflate, R.id.sort_by_easter_egg);
                                        if (sortByEasterEgg != null) {
                                            i = R.id.sort_by_latest_update;
                                            PixelatedImageView sortByLatestUpdate = (PixelatedImageView) ViewBindings.findChildViewById(inflate, R.id.sort_by_latest_update);
                                            if (sortByLatestUpdate != null) {
                                                i = R.id.sort_by_name;
                                                PixelatedImageView sortByName = (PixelatedImageView) ViewBindings.findChildViewById(inflate, R.id.sort_by_name);
                                                if (sortByName != null) {
                                                    i = R.id.tabs;
                                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabs);
                                                    if (tabLayout != null) {
                                                        // Reached only when all twelve child lookups have
                                                        // returned non-null views.
                                                        return new TlActivityServerItemsBinding(frameLayout, imageView, pixelatedImageView, linearLayout, viewPager2, frameLayout, searchView, searchToggle, sortByBonus, sortByDownloads, sortByEasterEgg, sortByLatestUpdate, sortByName, tabLayout);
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
        // Every failed lookup falls through to here. getResourceName turns the saved ID into its
        // full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes the function metadata to AdaptedFunction unchanged.
     */
    public ServerItemsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
