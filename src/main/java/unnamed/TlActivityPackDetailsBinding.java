/*
 * Keeps the pack details screen's views. The inflate overloads create the layout and delegate to
 * bind. bind resolves the five children by id, then wraps them together with the root, cast to
 * FrameLayout.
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

/**
 * View binding of layout tl_activity_pack_details, the pack details screen: background, tabs and the pager of the pack's pages.
 */
public final class TlActivityPackDetailsBinding implements ViewProvider {
    public final FrameLayout root;
    public final ImageView background;
    public final FrameLayout mainLayout;
    public final LinearLayout insetsBackground;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    public TlActivityPackDetailsBinding(FrameLayout root, ImageView background, FrameLayout mainLayout, LinearLayout insetsBackground, TabLayout tabs, ViewPager2 pager) {
        this.root = root;
        this.background = background;
        this.mainLayout = mainLayout;
        this.insetsBackground = insetsBackground;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public View getView() {
        return this.root;
    }

    /**
     * No parent is passed, so the root gets no LayoutParams from its layout attributes and stays
     * detached.
     */
    public static TlActivityPackDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TlActivityPackDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that view is this layout's root rather than parent.
        // attachToParent true then adds it and requires a non-null parent.
        View view = inflater.inflate(R.layout.tl_activity_pack_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static TlActivityPackDetailsBinding bind(View view) {
        // The order decides which missing id the exception names: background is checked first,
        // pager last.
        ImageView background = ViewBindings.requireView(view, R.id.background);
        FrameLayout mainLayout = ViewBindings.requireView(view, R.id.main_layout);
        LinearLayout insetsBackground = ViewBindings.requireView(view, R.id.insets_background);
        TabLayout tabs = ViewBindings.requireView(view, R.id.tabs);
        ViewPager2 pager = ViewBindings.requireView(view, R.id.pager);
        // A root that is not a FrameLayout fails here with ClassCastException, after all the id
        // lookups have succeeded.
        return new TlActivityPackDetailsBinding((FrameLayout) view, background, mainLayout, insetsBackground, tabs, pager);
    }
}
