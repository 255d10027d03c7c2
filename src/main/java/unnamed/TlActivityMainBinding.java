/*
 * Keeps the launcher screen's views. Unlike the other bindings it has no bind step and fills its
 * fields straight from findViewById inside inflate. A missing id therefore leaves a null field
 * instead of throwing, and the problem shows only when that field is used.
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

/**
 * View binding of layout tl_activity_main, the launcher screen: background, logo, tabs and pager.
 */
public final class TlActivityMainBinding implements ViewProvider {
    public final FrameLayout root;
    public final ImageView backgroundImage;
    public final View fragmentContainerOverlay;
    public final LinearLayout itemsLayout;
    public final MaximizedImageView logoImage;
    /**
     * This is always the same object as root, because inflate passes root for both.
     */
    public final FrameLayout container;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TlActivityMainBinding(FrameLayout root, ImageView backgroundImage, View fragmentContainerOverlay, LinearLayout itemsLayout, MaximizedImageView logoImage, FrameLayout container, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.fragmentContainerOverlay = fragmentContainerOverlay;
        this.itemsLayout = itemsLayout;
        this.logoImage = logoImage;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getView() {
        return this.root;
    }

    public static TlActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that view is this layout's root rather than parent, then added by
        // hand when asked. attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.tl_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        FrameLayout root = (FrameLayout) view;
        // A cast of a null lookup stays null. A view that has the id but a different class throws
        // ClassCastException here instead.
        return new TlActivityMainBinding(root,
                (ImageView) view.findViewById(R.id.background_image),
                view.findViewById(R.id.fragment_container_overlay),
                (LinearLayout) view.findViewById(R.id.items_layout),
                (MaximizedImageView) view.findViewById(R.id.logo),
                root,
                (TabLayout) view.findViewById(R.id.tab_layout),
                (ViewPager2) view.findViewById(R.id.view_pager));
    }
}
