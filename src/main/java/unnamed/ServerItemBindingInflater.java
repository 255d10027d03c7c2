/*
 * A function object that inflates the server list item layout and binds its child views into a
 * TlAdapterServerItemBinding, in the style of a view binding's inflate method. invoke takes the
 * inflater, the parent and an attach flag, then looks up each required child in a fixed order. The
 * first child that is missing stops the search, and its resource name is reported in a
 * NullPointerException. The shared INSTANCE records the arity 3, the owning class, the name and
 * the JVM signature of that inflate method.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.PixelatedImageView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ServerItemBindingInflater extends AdaptedFunction implements Function3 {
    public static final ServerItemBindingInflater INSTANCE = new ServerItemBindingInflater(3, TlAdapterServerItemBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlAdapterServerItemBinding;",
            0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with false still uses parent for the layout params but does not attach; the
        // view is added only when attachToParent is true.
        View view = inflater.inflate(R.layout.tl_adapter_server_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId is updated just before each lookup, so when a lookup returns null it already
        // names that view; if item_image is missing, the message names item_image.
        int missingId = R.id.bonus_icon;
        PixelatedImageView bonusIcon = (PixelatedImageView) ViewBindings.findChildViewById(view, R.id.bonus_icon);
        if (bonusIcon != null) {
            missingId = R.id.downloads_count;
            TextView downloadsCount = (TextView) ViewBindings.findChildViewById(view, R.id.downloads_count);
            if (downloadsCount != null) {
                missingId = R.id.easter_egg_icon;
                PixelatedImageView easterEggIcon = (PixelatedImageView) ViewBindings.findChildViewById(view, R.id.easter_egg_icon);
                if (easterEggIcon != null) {
                    missingId = R.id.item_button;
                    ButtonStrokeText itemButton = (ButtonStrokeText) ViewBindings.findChildViewById(view, R.id.item_button);
                    if (itemButton != null) {
                        missingId = R.id.item_image;
                        ImageView itemImage = (ImageView) ViewBindings.findChildViewById(view, R.id.item_image);
                        if (itemImage != null) {
                            missingId = R.id.item_title;
                            TextView itemTitle = (TextView) ViewBindings.findChildViewById(view, R.id.item_title);
                            if (itemTitle != null) {
                                missingId = R.id.item_update_icon;
                                PixelatedImageView itemUpdateIcon = (PixelatedImageView) ViewBindings.findChildViewById(view, R.id.item_update_icon);
                                if (itemUpdateIcon != null) {
                                    // The root view must be a LinearLayout, or this cast throws.
                                    return new TlAdapterServerItemBinding((LinearLayout) view, bonusIcon, downloadsCount, easterEggIcon,
                                            itemButton, itemImage, itemTitle, itemUpdateIcon);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The message carries the full resource name from getResourceName, not the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ServerItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
