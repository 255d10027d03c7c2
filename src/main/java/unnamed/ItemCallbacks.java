/*
 * A stateless singleton that forwards straight to ItemHolder.inflate, for code that expects a
 * three-argument function. A null attachToParent throws when it is unboxed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * The inflate function of the add window's element rows (ItemHolder).
 */
public final class ItemCallbacks implements Function3<LayoutInflater, ViewGroup, Boolean, ItemHolder> {
    public static final ItemCallbacks INSTANCE = new ItemCallbacks();

    @Override
    public ItemHolder invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ItemHolder.inflate(inflater, parent, attachToParent);
    }
}
