/*
 * Inflates one pack-source list item and builds a TlAdapterPackSourceListItemBinding from it
 * through the shared INFLATER. Five child views are looked up in order: add button, bonus icon,
 * easter-egg icon, item image, then title. If any is missing, the exception names the first
 * missing ID. The binding's constructor takes the image first and the root LinearLayout second.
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

public final class PackSourceListItemInflater extends AdaptedFunction implements Function3 {

    /**
     * A shared instance, given arity 3, the binding class, and the name and signature of the
     * inflate method.
     */
    public static final PackSourceListItemInflater INFLATER = new PackSourceListItemInflater(3, TlAdapterPackSourceListItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlAdapterPackSourceListItemBinding;", 0);

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        boolean z = (Boolean) o2;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated with attachToRoot false. When z is true it is added to viewGroup by
        // hand, so viewGroup must not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.tl_adapter_pack_source_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is updated before each lookup, so after a failed lookup it holds the ID that was not
        // found.
        int i = R.id.add_button;
        ButtonStrokeText buttonStrokeText = (ButtonStrokeText) ViewBindings.findChildViewById(inflate, R.id.add_button);
        if (buttonStrokeText != null) {
            i = R.id.bonus_icon;
            PixelatedImageView pixelatedImageView = (PixelatedImageView) ViewBindings.findChildViewById(inflate, R.id.bonus_icon);
            if (pixelatedImageView != null) {
                i = R.id.easter_egg_icon;
                PixelatedImageView pixelatedImageView2 = (PixelatedImageView) ViewBindings.findChildViewById(inflate, R.id.easter_egg_icon);
                if (pixelatedImageView2 != null) {
                    i = R.id.item_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.item_image);
                    if (imageView != null) {
                        i = R.id.title_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_view);
                        if (textView != null) {
                            // The arguments follow the binding constructor's order: image, root,
                            // title, add button, bonus icon, easter-egg icon. Swapping the two
                            // PixelatedImageViews would still compile but would bind the wrong
                            // icons.
                            return new TlAdapterPackSourceListItemBinding(imageView , (LinearLayout) inflate, textView, buttonStrokeText, pixelatedImageView, pixelatedImageView2);
                        }
                    }
                }
            }
        }
        // This is reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public PackSourceListItemInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
