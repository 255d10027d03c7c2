/*
 * Function-object form of the menu textures view binding. invoke inflates the layout, attaches it
 * if asked, then looks up each required child by id and builds the binding, failing at once if one
 * is absent. INSTANCE is the shared value to pass wherever a three-argument inflate function is
 * expected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.MaximizedImageView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * TlActivityMenuTexturesBinding.inflate as a function: inflates tl_activity_menu_textures and binds
 * its views.
 */
public final class MenuTexturesInflater extends AdaptedFunction implements Function3 {
    /**
     * The arity, owner, name and signature describe the wrapped inflate method to AdaptedFunction.
     */
    public static final MenuTexturesInflater INSTANCE = new MenuTexturesInflater(3, TlActivityMenuTexturesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlActivityMenuTexturesBinding;", 0);

    public MenuTexturesInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing parent with attach set to false still gives the root layout params from parent,
        // while the explicit addView below decides whether the view is attached.
        View root = inflater.inflate(R.layout.tl_activity_menu_textures, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        // id always holds the last id looked up, so the exception below names the view that is
        // missing.
        int id = R.id.background_image;
        ImageView background = (ImageView) ViewBindings.findChildViewById(root, id);
        if (background != null) {
            id = R.id.items_layout;
            LinearLayout insetsBackground = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (insetsBackground != null) {
                id = R.id.items_list;
                RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (itemsList != null) {
                    id = R.id.logo;
                    MaximizedImageView logo = (MaximizedImageView) ViewBindings.findChildViewById(root, id);
                    if (logo != null) {
                        // The root itself is the main layout, so it fills both the root slot and
                        // the mainLayout slot; a root that isn't a FrameLayout throws
                        // ClassCastException.
                        FrameLayout mainLayout = (FrameLayout) root;
                        return new TlActivityMenuTexturesBinding(mainLayout, background, insetsBackground, itemsList, logo, mainLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
