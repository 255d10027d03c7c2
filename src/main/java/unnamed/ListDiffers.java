/*
 * Inflates and binds a transfer list row as a three-argument Kotlin function taking the inflater,
 * the parent and whether to attach. It returns a TransferViewHolder, or throws naming the first
 * missing child view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * TransferViewHolder's inflate as a function: inflates tl_adapter_transfer_item and binds its views.
 */
public final class ListDiffers extends AdaptedFunction implements Function3 {
    public static final ListDiffers INSTANCE = new ListDiffers(3, TransferViewHolder.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlAdapterTransferItemBinding;", 0);

    public ListDiffers(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false returns the row itself rather than the parent, so the
        // root can be searched and cast; attaching, if asked, is done by hand just after.
        View root = inflater.inflate(R.layout.tl_adapter_transfer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the last id looked up, so the message names the missing view, e.g.
        // item_title when only the button is found.
        int id = R.id.item_button;
        ButtonStrokeText button = (ButtonStrokeText) ViewBindings.findChildViewById(root, id);
        if (button != null) {
            id = R.id.item_title;
            TextView nameView = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameView != null) {
                return new TransferViewHolder((LinearLayout) root, button, nameView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
