/*
 * Adds nothing to ListAdapter: it only passes the item callback up, which decides whether two
 * items are the same and whether their contents match.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx ListAdapter under the name the decompiled code uses: submitList diffs the new list in
 * the background and dispatches the changes.
 */
public abstract class ListAdapter2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public ListAdapter2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
