/*
 * Plain holder for the details screen's views, which are looked up before construction. The root
 * frame is the view that the binding hands out.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.StrokeTextView;

/**
 * View binding of layout tl_activity_server_pack_details: title, previews carousel, authors,
 * description and the download/update button (lowerButton).
 */
public final class ServerPackDetailsBinding implements ViewProvider {
    /**
     * getView returns this frame, so it is the view that gets shown or attached.
     */
    public final FrameLayout root;
    public final StrokeTextView authors;
    /**
     * Both RecyclerViews show rows only after the screen gives them an adapter and a layout
     * manager.
     */
    public final RecyclerView authorsList;
    public final ImageView backgroundImage;
    public final StrokeTextView description;
    public final StrokeTextView descriptionTitle;
    public final LinearLayout itemsLayout;
    public final ButtonStrokeText lowerButton;
    public final FrameLayout mainLayout;
    public final RecyclerView previews;
    public final StrokeTextView titleView;
    public final ButtonStrokeText upperButton;

    /**
     * Each view is stored as passed, with no lookup and no null check. Several arguments share a
     * type, so swapping two of them would still compile; the argument order must match the field
     * names.
     */
    public ServerPackDetailsBinding(FrameLayout root, StrokeTextView authors, RecyclerView authorsList, ImageView backgroundImage, StrokeTextView description, StrokeTextView descriptionTitle, LinearLayout itemsLayout, ButtonStrokeText lowerButton, FrameLayout mainLayout, RecyclerView previews, StrokeTextView titleView, ButtonStrokeText upperButton) {
        this.root = root;
        this.authors = authors;
        this.authorsList = authorsList;
        this.backgroundImage = backgroundImage;
        this.description = description;
        this.descriptionTitle = descriptionTitle;
        this.itemsLayout = itemsLayout;
        this.lowerButton = lowerButton;
        this.mainLayout = mainLayout;
        this.previews = previews;
        this.titleView = titleView;
        this.upperButton = upperButton;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
