/*
 * Singleton three-argument function (inflater, parent, attach flag) that inflates the import
 * screen and returns an ImportBinding. It checks the required children in a fixed order:
 * background, items layout, first button, logo, second button, third button. It stops at the first
 * one missing. The id variable always holds the id being checked, so the thrown message names
 * exactly the view that was not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * ImportBinding.inflate as a function: inflates tl_activity_import and binds its views.
 */
public final class ImportBindingFactory extends AdaptedFunction implements Function3 {
    /**
     * One shared instance serves every caller because invoke keeps no state between calls. The
     * constructor arguments only describe the adapted inflate call to AdaptedFunction.
     */
    public static final ImportBindingFactory INSTANCE = new ImportBindingFactory(3, ImportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlActivityImportBinding;", 0);

    public ImportBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // A null third argument throws NullPointerException while unboxing, before anything is
        // inflated.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false keeps the returned view as the inflated root, which the
        // child lookups below search from.
        View root = inflater.inflate(R.layout.tl_activity_import, parent, false);
        if (attachToParent) {
            // With attach true, the view is already inside parent by the time a missing child
            // makes the method throw. A null parent fails at this call.
            parent.addView(root);
        }
        int id = R.id.background_image;
        ImageView background = (ImageView) ViewBindings.findChildViewById(root, id);
        if (background != null) {
            id = R.id.items_layout;
            LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (contentView != null) {
                id = R.id.first_button;
                ButtonStrokeText firstButton = (ButtonStrokeText) ViewBindings.findChildViewById(root, id);
                if (firstButton != null) {
                    id = R.id.logo;
                    ImageView logo = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (logo != null) {
                        id = R.id.second_button;
                        ButtonStrokeText secondButton = (ButtonStrokeText) ViewBindings.findChildViewById(root, id);
                        if (secondButton != null) {
                            id = R.id.third_button;
                            ButtonStrokeText thirdButton = (ButtonStrokeText) ViewBindings.findChildViewById(root, id);
                            if (thirdButton != null) {
                                // The root is the FrameLayout and is passed twice, as root and as
                                // mainLayout.
                                FrameLayout mainLayout = (FrameLayout) root;
                                return new ImportBinding(mainLayout, background, contentView, firstButton, logo, mainLayout, secondButton, thirdButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the numeric id held at that moment
        // into its resource name, so a missing logo reports the logo id's name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
