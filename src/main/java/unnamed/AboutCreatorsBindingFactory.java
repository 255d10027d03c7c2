/*
 * Turns an inflater, a parent and an attach flag into an AboutCreatorsBinding, as a three-argument
 * function object. invoke inflates the layout and finds each required child by id. It then either
 * returns the binding or throws, naming the first view that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentano.terlauncher.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * AboutCreatorsBinding.inflate as a function: inflates tl_activity_about_creators and binds its
 * views.
 */
public final class AboutCreatorsBindingFactory extends AdaptedFunction implements Function3 {
    /**
     * The single shared instance; arity 3 matches invoke's three arguments.
     */
    public static final AboutCreatorsBindingFactory INSTANCE = new AboutCreatorsBindingFactory(3, AboutCreatorsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlActivityAboutCreatorsBinding;", 0);

    public AboutCreatorsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing the flag means a null third argument throws here.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params; attaching, when asked for, is done by hand just below.
        View root = inflater.inflate(R.layout.tl_activity_about_creators, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup. If, say, the pager is missing, id is still R.id.pager
        // when the exception below builds its message.
        int id = R.id.background_image;
        ImageView background = (ImageView) ViewBindings.findChildViewById(root, id);
        if (background != null) {
            id = R.id.items_layout;
            LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (contentView != null) {
                id = R.id.pager;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                if (pager != null) {
                    id = R.id.tabs;
                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(root, id);
                    if (tabs != null) {
                        // The layout's root is a FrameLayout; it serves as both root and
                        // mainLayout.
                        FrameLayout mainLayout = (FrameLayout) root;
                        return new AboutCreatorsBinding(mainLayout, background, contentView, mainLayout, pager, tabs);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
