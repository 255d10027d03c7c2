/*
 * Runs one step of the pack-selection flow for a single item mapping and target type. It reads the
 * item details from the view model's loaded state and pairs them with the mapping's fields through
 * pairItemFields. If any pair has a first value but no second, the (itemKey, source) pair is
 * stored as the selected item and nothing is remapped; otherwise remapPackEntries is called.
 * invoke makes a fresh instance bound to the given continuation and runs it at once, and the body
 * has no suspension point, so the whole step finishes inside that call. A view model with no
 * loaded state makes it throw.
 */
package unnamed;

import java.util.Collection;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class EnsurePendingItem extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackSelectionViewModel viewModel;
    public final ItemMapping itemKey;
    public final TargetType source;

    public EnsurePendingItem(PackSelectionViewModel viewmodel, ItemMapping itemKey, TargetType source, Continuation completion) {
        super(2, completion);
        this.viewModel = viewmodel;
        this.itemKey = itemKey;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // create copies the view model, key and source into a new instance; the scope argument is
        // not kept.
        EnsurePendingItem block = (EnsurePendingItem) this.create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously and discards its Unit result, so callers always get Unit
        // back.
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ItemMapping itemKey = this.itemKey;
        TargetType source = this.source;
        return new EnsurePendingItem(this.viewModel, itemKey, source, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown here before any state is read.
        ResultKt.throwOnFailure(result);
        PackSelectionViewModel viewModel = this.viewModel;
        RemapperState state = viewModel.loadState.getValue();
        // Anything other than a RemapperLoaded state, such as a state still loading, ends the step
        // with IllegalStateException.
        if (!(state instanceof RemapperLoaded)) {
            throw new IllegalStateException("Can't perform an operation if no state is loaded");
        }
        ItemDetails item = ((RemapperLoaded) state).item.details;
        // details must already be set; a null value throws UninitializedPropertyAccessException
        // instead of continuing with no item.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        ItemMapping itemKey = this.itemKey;
        Iterable fields = (Iterable) PackSelectionViewModel.pairItemFields(item, itemKey.mapping);
        Unit unit = Unit.INSTANCE;
        TargetType source = this.source;
        // An empty collection skips the scan and goes straight to the remap; a non-collection
        // iterable is always scanned.
        if (!(fields instanceof Collection) || !((Collection) fields).isEmpty()) {
            for (NamedPair pair : (Iterable<NamedPair>) fields) {
                // A field with a value but no counterpart keeps the item pending instead of remapping
                if (pair.first != null && pair.second == null) {
                    // The first field that has a value but no counterpart stops the scan; later
                    // fields are not examined.
                    Pair pending = new Pair(itemKey, source);
                    viewModel.selectedItem.setValue(pending);
                    return unit;
                }
            }
        }
        // Reached only when no field has that gap, including when there are no fields at all.
        PackSelectionViewModel.remapPackEntries(viewModel, itemKey, source);
        return unit;
    }
}
