/*
 * Adds space after each item except the last, along the list's direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space pixels between neighbouring list items: below each item but the last, or to its
 * right when horizontal.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final boolean horizontal;

    public SpacingDecoration(int space, boolean horizontal) {
        this.space = space;
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item and views without an adapter position keep a zero offset. For example,
        // three vertical items with space 8 get bottom offsets of 8, 8 and 0.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        if (this.horizontal) {
            outRect.right = this.space;
        } else {
            outRect.bottom = this.space;
        }
    }
}
