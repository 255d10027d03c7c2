/*
 * Adapts two Kotlin functions into a DiffUtil item callback. Null functions are rejected at
 * construction, so a bad config fails when built, not on the first diff.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item callback for ListAdapter2 built from two functions: one telling whether two items are the
 * same entry, one whether their contents are equal.
 */
public final class DiffConfig extends DiffUtil.ItemCallback<Object> {
    public final Function2 areItemsTheSame;
    public final Function2 areContentsTheSame;

    public DiffConfig(Function2 areItemsTheSame, Function2 areContentsTheSame) {
        Intrinsics.checkNotNullParameter(areItemsTheSame, "areItemsTheSame");
        Intrinsics.checkNotNullParameter(areContentsTheSame, "areContentsTheSame");
        this.areItemsTheSame = areItemsTheSame;
        this.areContentsTheSame = areContentsTheSame;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The result is cast and unboxed, so the function must return a non-null Boolean; anything
        // else throws ClassCastException or NullPointerException.
        return (Boolean) this.areItemsTheSame.invoke(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // DiffUtil calls this only for pairs the first function matched, so it may assume both
        // items are the same entry.
        return (Boolean) this.areContentsTheSame.invoke(oldItem, newItem);
    }
}
