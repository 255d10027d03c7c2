/*
 * Keeps the preview viewer's views. inflate creates the layout and passes it to bind. bind
 * requires all six children by id, including both the indicator's container and the indicator
 * itself, and wraps them with the root cast to FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.zentano.terlauncher.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding of layout tl_activity_pack_previews, the pack preview viewer: the paged list of previews and its dot indicator.
 */
public final class TlActivityPackPreviewsBinding implements ViewProvider {
    /**
     * This is the layout root, returned by getView. The cast in bind needs it to be a FrameLayout.
     */
    public final FrameLayout root;
    public final ImageView background;
    public final FrameLayout mainLayout;
    /**
     * In this layout insetsBackground is a FrameLayout, so bind's typed lookup expects that class
     * for this id.
     */
    public final FrameLayout insetsBackground;
    public final RecyclerView previewsList;
    public final FrameLayout indicatorContainer;
    public final ScrollingPagerIndicator pagerIndicator;

    public TlActivityPackPreviewsBinding(FrameLayout root, ImageView background, FrameLayout mainLayout, FrameLayout insetsBackground, RecyclerView previewsList, FrameLayout indicatorContainer, ScrollingPagerIndicator pagerIndicator) {
        this.root = root;
        this.background = background;
        this.mainLayout = mainLayout;
        this.insetsBackground = insetsBackground;
        this.previewsList = previewsList;
        this.indicatorContainer = indicatorContainer;
        this.pagerIndicator = pagerIndicator;
    }

    @Override
    public View getView() {
        return this.root;
    }

    /**
     * No parent is passed, so the root's layout attributes give no LayoutParams and nothing is
     * attached.
     */
    public static TlActivityPackPreviewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TlActivityPackPreviewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that view stays the layout root, even when it is
        // added to parent next. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.tl_activity_pack_previews, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static TlActivityPackPreviewsBinding bind(View view) {
        // The lookup order decides which absent id the exception reports: background first,
        // pagerIndicator last.
        ImageView background = ViewBindings.requireView(view, R.id.background);
        FrameLayout mainLayout = ViewBindings.requireView(view, R.id.main_layout);
        FrameLayout insetsBackground = ViewBindings.requireView(view, R.id.insets_background);
        RecyclerView previewsList = ViewBindings.requireView(view, R.id.previews_list);
        FrameLayout indicatorContainer = ViewBindings.requireView(view, R.id.indicator_container);
        ScrollingPagerIndicator pagerIndicator = ViewBindings.requireView(view, R.id.pager_indicator);
        // The root cast runs only after every child was found, so a wrong root class fails with
        // ClassCastException instead of a missing-view error.
        return new TlActivityPackPreviewsBinding((FrameLayout) view, background, mainLayout, insetsBackground, previewsList, indicatorContainer, pagerIndicator);
    }
}
