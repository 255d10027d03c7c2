/*
 * Groups the views of a scrolling dialog layout: a ScrollView with a title and a body text view.
 * Code that takes a ViewProvider, such as BoundViewHolder, gets the ScrollView as its root.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollDialogBinding implements ViewProvider {

    public final ScrollView scrollView;

    public final TextView titleView;

    public final TextView bodyView;

    public ScrollDialogBinding(ScrollView scrollView, TextView titleView, TextView bodyView) {
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    @Override
    public final View getView() {
        return this.scrollView;
    }
}
