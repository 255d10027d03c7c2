/*
 * Keeps direct references to every view of the packs layout, so screen code reaches them without
 * repeated lookups. inflate builds the view tree and hands it to bind. bind resolves each child by
 * id and passes the results to the constructor, with the root cast to FrameLayout. getView returns
 * that root, which is the view a screen shows as its content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.StrokeTextView;

/**
 * View binding of layout tl_activity_items_shared, the packs screen: the two pack lists, the search field and the buttons.
 */
public final class TlActivityItemsSharedBinding implements ViewProvider {
    /**
     * This is the inflated layout's root itself. bind casts it, so a layout whose root is not a
     * FrameLayout fails with ClassCastException.
     */
    public final FrameLayout root;
    public final ImageView background;
    public final FrameLayout mainLayout;
    public final LinearLayout contentLayout;
    public final StrokeTextView titleText;
    public final EditText searchView;
    public final StrokeTextView toInstallTitleText;
    public final RecyclerView toInstallList;
    public final StrokeTextView sourceTitleText;
    public final RecyclerView sourceList;
    public final ButtonStrokeText secondaryButton;
    public final ButtonStrokeText primaryButton;

    public TlActivityItemsSharedBinding(FrameLayout root, ImageView background, FrameLayout mainLayout, LinearLayout contentLayout, StrokeTextView titleText, EditText searchView, StrokeTextView toInstallTitleText, RecyclerView toInstallList, StrokeTextView sourceTitleText, RecyclerView sourceList, ButtonStrokeText secondaryButton, ButtonStrokeText primaryButton) {
        this.root = root;
        this.background = background;
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.searchView = searchView;
        this.toInstallTitleText = toInstallTitleText;
        this.toInstallList = toInstallList;
        this.sourceTitleText = sourceTitleText;
        this.sourceList = sourceList;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }

    @Override
    public View getView() {
        return this.root;
    }

    /**
     * No parent is passed, so the root's layout attributes yield no LayoutParams and the view
     * stays detached.
     */
    public static TlActivityItemsSharedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; true with a null parent throws
     * NullPointerException at addView.
     */
    public static TlActivityItemsSharedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the view is added by hand, so view is the layout root. If
        // the inflater attached it, the call would return parent, and bind would search and cast
        // the wrong view.
        View view = inflater.inflate(R.layout.tl_activity_items_shared, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static TlActivityItemsSharedBinding bind(View view) {
        // The lookups run in this order, so when several ids are absent the exception names the
        // earliest: background first, primaryButton last.
        ImageView background = ViewBindings.requireView(view, R.id.background);
        FrameLayout mainLayout = ViewBindings.requireView(view, R.id.main_layout);
        LinearLayout contentLayout = ViewBindings.requireView(view, R.id.content_layout);
        StrokeTextView titleText = ViewBindings.requireView(view, R.id.title_text);
        EditText searchView = ViewBindings.requireView(view, R.id.search_view);
        StrokeTextView toInstallTitleText = ViewBindings.requireView(view, R.id.to_install_title_text);
        RecyclerView toInstallList = ViewBindings.requireView(view, R.id.to_install_list);
        StrokeTextView sourceTitleText = ViewBindings.requireView(view, R.id.source_title_text);
        RecyclerView sourceList = ViewBindings.requireView(view, R.id.source_list);
        ButtonStrokeText secondaryButton = ViewBindings.requireView(view, R.id.secondary_button);
        ButtonStrokeText primaryButton = ViewBindings.requireView(view, R.id.primary_button);
        return new TlActivityItemsSharedBinding((FrameLayout) view, background, mainLayout, contentLayout, titleText, searchView, toInstallTitleText, toInstallList, sourceTitleText, sourceList, secondaryButton, primaryButton);
    }
}
