/*
 * Keeps the remapper screen's views. inflate creates the layout and hands it to bind. bind
 * requires eight children by id and builds the binding around the root cast to FrameLayout.
 * packName and itemName are both StrokeTextView, and tabs and pager are separate references, so
 * screen code wires them itself.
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
import com.zentano.terlauncher.ui.views.StrokeTextView;

/**
 * View binding of layout tl_activity_pack_remapper, the armor remapper: pack and item names, the tabs of target kinds with their pages, and the bottom bar (apply, close).
 */
public final class TlActivityPackRemapperBinding implements ViewProvider {
    /**
     * This is the layout root returned by getView; bind's cast requires it to be a FrameLayout.
     */
    public final FrameLayout root;
    public final ImageView background;
    public final FrameLayout mainLayout;
    public final LinearLayout contentLayout;
    public final StrokeTextView packName;
    public final StrokeTextView itemName;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public final LinearLayout bottomBar;

    public TlActivityPackRemapperBinding(FrameLayout root, ImageView background, FrameLayout mainLayout, LinearLayout contentLayout, StrokeTextView packName, StrokeTextView itemName, TabLayout tabs, ViewPager2 pager, LinearLayout bottomBar) {
        this.root = root;
        this.background = background;
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.packName = packName;
        this.itemName = itemName;
        this.tabs = tabs;
        this.pager = pager;
        this.bottomBar = bottomBar;
    }

    @Override
    public View getView() {
        return this.root;
    }

    /**
     * No parent is passed, so the root receives no LayoutParams from its layout attributes and
     * stays detached.
     */
    public static TlActivityPackRemapperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TlActivityPackRemapperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps view as the inflated root; attaching through the inflater would
        // return parent instead. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.tl_activity_pack_remapper, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static TlActivityPackRemapperBinding bind(View view) {
        // The checks run in this order, so a layout missing several ids fails naming background
        // before any later one.
        ImageView background = ViewBindings.requireView(view, R.id.background);
        FrameLayout mainLayout = ViewBindings.requireView(view, R.id.main_layout);
        LinearLayout contentLayout = ViewBindings.requireView(view, R.id.content_layout);
        // packName and itemName share a type, so swapping these two ids would compile and bind
        // without error.
        StrokeTextView packName = ViewBindings.requireView(view, R.id.pack_name);
        StrokeTextView itemName = ViewBindings.requireView(view, R.id.item_name);
        TabLayout tabs = ViewBindings.requireView(view, R.id.tabs);
        ViewPager2 pager = ViewBindings.requireView(view, R.id.pager);
        LinearLayout bottomBar = ViewBindings.requireView(view, R.id.bottom_bar);
        // The constructor takes root first and bottomBar last, matching the lookup order above.
        return new TlActivityPackRemapperBinding((FrameLayout) view, background, mainLayout, contentLayout, packName, itemName, tabs, pager, bottomBar);
    }
}
