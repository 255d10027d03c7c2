package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback that compares two lists position by position.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public ListDiffCallback(List oldList, List newItems) {
        super();
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldList = oldList;
        this.newList = newItems;
    }

    @Override // DiffUtil.Callback
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items match when equals() holds, so equal values held in different instances count as
        // the same item.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override // DiffUtil.Callback
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Content matches only for the identical instance; an equal but distinct object counts as
        // changed.
        return this.oldList.get(oldItemPosition) == this.newList.get(newItemPosition);
    }

    @Override // DiffUtil.Callback
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override // DiffUtil.Callback
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
