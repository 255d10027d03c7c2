/*
 * Used in one of two modes. The kind constructor leaves both lists empty, so only invoke is
 * meaningful, as a list adapter's item comparison. The list constructor fills both lists for
 * DiffUtil, whose position callbacks reuse invoke for identity and full equality for contents.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Whether two rows of a pack list show the same pack (same pack id; other items by equality). As a
 * Function2 it is a list adapter's item comparison (kind constructor); as a DiffUtil callback it
 * diffs an old and a new list (list constructor).
 */
public final class PackDiffCallback extends DiffUtil.Callback implements Function2<Object, Object, Boolean> {
    public final int kind;
    public final List<?> oldItems;
    public final List<?> newItems;

    public PackDiffCallback(int kind) {
        this.kind = kind;
        this.oldItems = Collections.emptyList();
        this.newItems = Collections.emptyList();
    }

    public PackDiffCallback(List<?> oldItems, List<?> newItems) {
        this.kind = 0;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public Boolean invoke(Object oldItem, Object newItem) {
        // Two summaries with the same pack id count as the same row even if their other fields
        // differ; a summary compared with anything else falls back to equality.
        if (oldItem instanceof PackSummary && newItem instanceof PackSummary) {
            return ((PackSummary) oldItem).pack.uuid.equals(((PackSummary) newItem).pack.uuid);
        }
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return invoke(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // When the pack id matches but the summaries are unequal, DiffUtil reports a change to the
        // row instead of a removal and an insertion.
        return Objects.equals(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }
}
