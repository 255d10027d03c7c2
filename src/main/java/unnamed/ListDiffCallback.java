package unnamed;

import java.util.List;

/**
 * Diff callback that compares two lists position by position.
 */
public final class ListDiffCallback extends CoroutineUtils {
    public final List oldList;
    public final List newList;

    public ListDiffCallback(List oldList, List newItems) {
        super();
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldList = oldList;
        this.newList = newItems;
    }

    @Override // unnamed.CoroutineUtils
    public final boolean isSameItem(int oldItemPosition, int newItemPosition) {
        // Items match when equals() holds, so equal values held in different instances count as
        // the same item.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override // unnamed.CoroutineUtils
    public final boolean isSameContent(int oldItemPosition, int newItemPosition) {
        // Content matches only for the identical instance; an equal but distinct object counts as
        // changed.
        return this.oldList.get(oldItemPosition) == this.newList.get(newItemPosition);
    }

    @Override // unnamed.CoroutineUtils
    public final int getNewSize() {
        return this.newList.size();
    }

    @Override // unnamed.CoroutineUtils
    public final int getOldSize() {
        return this.oldList.size();
    }
}
