/*
 * Sets only the top offset of each row and leaves the other sides as they are.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space between the rows of a vertical list, and above the first row too when includeEdge is
 * set.
 */
public final class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final boolean includeEdge;

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With space 16, the first row gets 0 without includeEdge and 16 with it, and every other
        // row gets 16. A view with no adapter position (NO_POSITION, -1) also gets 16.
        outRect.top = position == 0 && !includeEdge ? 0 : space;
    }
}
