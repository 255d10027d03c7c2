/*
 * Holds the views of one pack file's options popup so callers reach them by field instead of
 * looking them up by id each time.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.zentano.terlauncher.ui.views.PixelatedImageButton;
import com.zentano.terlauncher.ui.views.StrokeTextView;

/**
 * View binding of layout pack_contents_item_options, the popup of one pack file: close button and
 * the element the file stands for.
 */
public final class PackOptionsBinding implements ViewProvider {
    public final FrameLayout root;
    public final PixelatedImageButton closeButton;
    public final StrokeTextView currentElement;

    public PackOptionsBinding(FrameLayout root, PixelatedImageButton closeButton, StrokeTextView currentElement) {
        this.root = root;
        this.closeButton = closeButton;
        this.currentElement = currentElement;
    }

    @Override
    public View getView() {
        // The ViewProvider view is always the root frame given at construction, never one of the
        // child views.
        return this.root;
    }
}
