/*
 * Flow collector for the menu textures screen: each emitted list of theme infos is submitted to
 * the activity's adapter, and Unit is returned so collection continues.
 */
package unnamed;

import com.zentano.terlauncher.ui.activities.MenuTexturesActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collector of the menu textures list: each emitted list of theme infos goes to the screen's
 * adapter.
 */
public final class MenuItemsCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MenuTexturesActivity activity;

    public MenuItemsCollector(MenuTexturesActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object items, Continuation<? super Unit> continuation) {
        ItemsAdapter adapter = activity.itemsAdapter;
        // If the adapter is not set yet, this throws UninitializedPropertyAccessException instead
        // of submitting.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
            throw null;
        }
        // The emitted value is cast to List, so any other value throws.
        adapter.submitList((List) items);
        return Unit.INSTANCE;
    }
}
