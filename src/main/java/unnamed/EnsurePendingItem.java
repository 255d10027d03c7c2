package unnamed;

import java.util.Collection;

/**
 * Either parks the item as pending or remaps pack entries, depending on whether every mapped field
 * with a value has a counterpart.
 */
public final class EnsurePendingItem extends SuspendBlock implements Function2 {
    public final PackSelectionViewModel viewModel;
    public final ItemMapping itemKey;
    public final PackSource source;

    public EnsurePendingItem(PackSelectionViewModel viewmodel, ItemMapping itemKey, PackSource source, Continuation completion) {
        super(2, completion);
        this.viewModel = viewmodel;
        this.itemKey = itemKey;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call runs on a fresh copy, so this instance can be invoked again. The block runs
        // synchronously and its result is discarded.
        EnsurePendingItem block = (EnsurePendingItem) this.create((Continuation) p2, scope);
        Unit unit = Unit.a;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ItemMapping itemKey = this.itemKey;
        PackSource source = this.source;
        return new EnsurePendingItem(this.viewModel, itemKey, source, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StdlibHelpers.throwOnFailure(result);
        PackSelectionViewModel viewModel = this.viewModel;
        LoadState state = (LoadState) viewModel.loadState.getValue();
        // A state must be loaded first; otherwise this throws IllegalStateException.
        if (!(state instanceof LoadedState)) {
            throw new IllegalStateException("Can't perform an operation if no state is loaded");
        }
        Details item = ((LoadedState) state).data.item;
        if (item == null) {
            Intrinsics.k("item");
            throw null;
        }
        ItemMapping itemKey = this.itemKey;
        Iterable fields = (Iterable) PackSelectionViewModel.pairItemFields(item, itemKey.mapping);
        Unit unit = Unit.a;
        PackSource source = this.source;
        // With no fields at all, the item goes straight to remapping.
        if (!(fields instanceof Collection) || !((Collection) fields).isEmpty()) {
            for (NamedPair pair : (Iterable<NamedPair>) fields) {
                // A field with a value but no counterpart keeps the item pending instead of remapping
                if (pair.first != null && pair.second == null) {
                    NamedPair pending = new NamedPair(itemKey, source);
                    viewModel.selectedItem.updateState(null, pending);
                    return unit;
                }
            }
        }
        PackSelectionViewModel.remapPackEntries(viewModel, itemKey, source);
        return unit;
    }
}
