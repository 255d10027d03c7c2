/*
 * A two-argument Kotlin function yielding a Boolean; invoke never reads kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The default comparators of BindingListAdapter: kind 15 (same item) and kind 16 (same contents)
 * both compare the two items with equals.
 */
public final class DiffLambda implements Function2<Object, Object, Boolean> {
    public final int kind;

    public DiffLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object oldItem, Object newItem) {
        // areEqual is true for two nulls, false when only one is null, and otherwise calls
        // oldItem.equals(newItem).
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
