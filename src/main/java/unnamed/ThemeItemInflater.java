/*
 * Function object that inflates the theme item layout and returns it wrapped in a
 * ThemeItemBinding. Its three arguments follow the inflate(LayoutInflater, ViewGroup, boolean)
 * shape recorded in its constructor. INFLATER is the shared instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeItemInflater extends AdaptedFunction implements Function3 {

    public static final ThemeItemInflater INFLATER;

    static {
        // Arity 3 matches the three arguments that invoke takes.
        INFLATER = new ThemeItemInflater(3, ThemeItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlAdapterThemeItemBinding;", 0);
    }

    public ThemeItemInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object layoutInflater, final Object object, final Object isChecked) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup viewGroup = (ViewGroup) object;
        boolean attachToParent = ((Boolean) isChecked).booleanValue();
        // Only the inflater is null-checked; a null parent with attach set to true throws
        // NullPointerException at addView.
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");

        // Inflating with a parent but false gives the root the parent's layout params without
        // attaching it. The flag then decides attachment by hand.
        View root = layoutInflater2.inflate(R.layout.tl_adapter_theme_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        int i = R.id.button;
        // The button child is required. If it is absent, the exception names its resource ID so
        // the faulty layout can be found.
        ButtonStrokeText buttonStrokeText = (ButtonStrokeText) ViewBindings.findChildViewById(root, i);
        if (buttonStrokeText == null) {
            String resourceName = root.getResources().getResourceName(i);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root view must be a FrameLayout or this cast throws.
        FrameLayout frameLayout = (FrameLayout) root;
        return new ThemeItemBinding(frameLayout, buttonStrokeText);
    }
}
