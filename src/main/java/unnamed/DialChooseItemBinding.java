/*
 * Inflates the cm_dial_choose_item_prefix layout and wraps it in a PrefixDialogBinding, exposed as
 * a three-argument function object. invoke takes an inflater, a parent and an attach flag,
 * inflates without attaching, optionally adds the root to the parent, then looks up the close
 * button, search view and item list in that order. The first view not found ends the lookup with
 * an exception naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import com.zentano.terlauncher.R;
import kotlin.jvm.functions.Function3;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DialChooseItemBinding extends AdaptedFunction implements Function3 {
    /**
     * Shared function instance; its arity of 3 matches invoke's three arguments.
     */
    public static final DialChooseItemBinding inflater = new DialChooseItemBinding(3, PrefixDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/CmDialChooseItemPrefixBinding;", 0);
    public DialChooseItemBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LayoutInflater layoutInflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        // Unboxing throws NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) third;

        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so attaching is done by hand below.
        View root = layoutInflater.inflate(R.layout.cm_dial_choose_item_prefix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Tracks the id being looked up so a missing view can be reported by name.
        int missingId = R.id.close;
        PixelatedImageButton close = (PixelatedImageButton) ViewBindings.findChildViewById(root, R.id.close);
        if (close != null) {
            missingId = R.id.item_search;
            SearchView itemSearch = (SearchView) ViewBindings.findChildViewById(root, R.id.item_search);
            if (itemSearch != null) {
                missingId = R.id.items_list;
                FastScrollRecyclerView itemsList = (FastScrollRecyclerView) ViewBindings.findChildViewById(root, R.id.items_list);
                if (itemsList != null) {
                    // The root is cast to LinearLayout; any other root type throws
                    // ClassCastException.
                    return new PrefixDialogBinding((LinearLayout) root, close, itemSearch, itemsList);
                }
            }
        }

        // Example: if close and item_search are found but items_list is not, missingId is
        // items_list, and its full resource name appears in the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
