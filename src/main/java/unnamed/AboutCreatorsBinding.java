/*
 * Holds the views of one inflated about-creators layout, filled in by AboutCreatorsBindingFactory,
 * which passes the root FrameLayout as both root and mainLayout. getView returns that root, the
 * view that stands for the whole layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout tl_activity_about_creators: background, tab strip and the pages of authors.
 */
public final class AboutCreatorsBinding implements ViewProvider {
    /**
     * All fields are final and set once, so a binding always refers to the one view tree it was
     * made from.
     */
    public final FrameLayout root;
    public final ImageView background;
    public final LinearLayout contentView;
    public final FrameLayout mainLayout;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    public AboutCreatorsBinding(FrameLayout root, ImageView background, LinearLayout contentView, FrameLayout mainLayout, ViewPager2 pager, TabLayout tabs) {
        this.root = root;
        this.background = background;
        this.contentView = contentView;
        this.mainLayout = mainLayout;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
