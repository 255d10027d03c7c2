/*
 * A three-argument function object that inflates the main activity layout and binds its views into
 * a TlActivityMainBinding. invoke inflates without attaching, adds the root to the parent itself
 * when asked, and then looks up each required child by ID in a fixed order. The first missing
 * child stops it with a NullPointerException that names the resource. When all children are found,
 * the root FrameLayout is passed twice, as the binding's root and as one of its view fields.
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
import com.zentano.terlauncher.ui.views.MaximizedImageView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MainBindingInflater extends AdaptedFunction implements Function3 {
    /**
     * Shared instance that describes the three-parameter static inflate method of
     * TlActivityMainBinding; the signature string is passed to the base class as given.
     */
    public static final MainBindingInflater FACTORY = new MainBindingInflater(3, TlActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlActivityMainBinding;", 0);

    public MainBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false and then adding the view by hand keeps the returned
        // view as the inflated root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.tl_activity_main, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i is updated before each lookup, so the error below names the view that was missing.
        int i = R.id.background_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.background_image);
        if (imageView != null) {
            i = R.id.fragment_container_overlay;
            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.fragment_container_overlay);
            if (findChildViewById != null) {
                i = R.id.items_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.items_layout);
                if (linearLayout != null) {
                    i = R.id.logo;
                    MaximizedImageView maximizedImageView = (MaximizedImageView) ViewBindings.findChildViewById(inflate, R.id.logo);
                    if (maximizedImageView != null) {
                        // The root is cast to FrameLayout only after the first four children have
                        // been found.
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        i = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
                        if (tabLayout != null) {
                            i = R.id.view_pager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                            if (viewPager2 != null) {
                                return new TlActivityMainBinding(frameLayout, imageView, findChildViewById, linearLayout, maximizedImageView, frameLayout, tabLayout, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
