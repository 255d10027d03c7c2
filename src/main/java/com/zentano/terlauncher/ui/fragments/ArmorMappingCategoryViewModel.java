package com.zentano.terlauncher.ui.fragments;

import com.zentano.terlauncher.logic.other.ArmorCategory;

import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.CoroutineDispatchers;
import unnamed.Coroutines;
import unnamed.DebugInfo;
import unnamed.EmptyListValue;
import unnamed.MappingEntry;
import unnamed.MappingsProvider;
import unnamed.MutableValueState;
import unnamed.NamedItem;
import unnamed.NoBranchMatchedException;
import unnamed.RuntimeChecks;
import unnamed.SavedState;
import unnamed.ScopedViewModel;
import unnamed.SuspendBlock;
import unnamed.SuspendContinuation;
import unnamed.TaskScope;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;
import unnamed.ValueStates;
import unnamed.ValueStream;
import unnamed.ViewModelScopes;

public final class ArmorMappingCategoryViewModel extends ScopedViewModel {

    public ArmorMappingCategoryViewModel(
        MappingsProvider mapper,
        SavedState savedStateHandle
    ) {
        RuntimeChecks.checkParameterNotNull(mapper, "mappingsProvider");
        RuntimeChecks.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        // Both navigation arguments are required; a missing key fails here rather than later in
        // the loader.
        Object o1 = savedStateHandle.values.get("armor_type");
        RuntimeChecks.checkNotNull(o1);
        this.armorType = (ArmorCategory) o1;
        Object o2 = savedStateHandle.values.get("current_mapping_name");
        RuntimeChecks.checkNotNull(o2);
        this.currentMappingName = (String) o2;
        itemsState = ValueStates.of(EmptyListValue.INSTANCE);
        items = itemsState;
        // Loading runs on the background dispatcher; items stays an empty list until the task
        // publishes.
        Coroutines.launch(ViewModelScopes.scopeOf(this), CoroutineDispatchers.background, 0, new LoadItems(mapper, null), 2, null);
    }

    public final ArmorCategory armorType;
    public final String currentMappingName;
    public final MutableValueState itemsState;
    public final ValueStream items;

    @DebugInfo(c = "com.zentano.terlauncher.ui.fragments.ArmorMappingCategoryViewModel$1", f = "ArmorMappingCategoryViewModel.kt", l = {}, m = "invokeSuspend")
    private final class LoadItems extends SuspendBlock implements TwoArgFunction {
        private final MappingsProvider mapper;

        public LoadItems(
            MappingsProvider mapper,
            SuspendContinuation continuation
        ) {
            super(2, continuation);
            this.mapper = mapper;
        }

        @Override
        public final Object invokeSuspend(Object o) {
            Coroutines.throwOnFailure(o);
            Iterable list;
            // The switch relies on the enum order: 0 armor, 1 mask, 2 vanity. Reordering
            // ArmorCategory changes which backing list is shown.
            switch (armorType.ordinal()) {
                case 0:
                    // load() must run before reading a backing list; a list still null afterwards
                    // throws as an uninitialized property.
                    mapper.loader.load();
                    list = mapper.armorBacking;
                    if (list == null) {
                        RuntimeChecks.throwUninitializedProperty("armorBacking");
                        throw null;
                    }
                    break;
                case 1:
                    mapper.loader.load();
                    list = mapper.maskBacking;
                    if (list == null) {
                        RuntimeChecks.throwUninitializedProperty("maskBacking");
                        throw null;
                    }
                    break;
                case 2:
                    mapper.loader.load();
                    list = mapper.vanityBacking;
                    if (list == null) {
                        RuntimeChecks.throwUninitializedProperty("vanityBacking");
                        throw null;
                    }
                    break;
                default:
                    throw new NoBranchMatchedException();
            }
            MutableValueState itemsState = ArmorMappingCategoryViewModel.this.itemsState;
            // Leave out the mapping that is currently selected
            ArrayList list2 = new ArrayList();
            // Name comparison is null-tolerant, so an entry whose name equals the current mapping
            // is dropped even when both are null.
            for (Object entry : list) {
                if (!RuntimeChecks.areEqual(((MappingEntry) entry).getName(), currentMappingName)) {
                    list2.add(entry);
                }
            }
            // Capacity uses the filtered size, or 10 if the size is unknown.
            ArrayList list12 = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
            for (Object entry : list2) {
                MappingEntry next = (MappingEntry) entry;
                list12.add(new NamedItem(next.getName(), next.getValue()));
            }
            itemsState.updateState(null, list12);
            return UnitValue.INSTANCE;
        }

        @Override
        public SuspendContinuation create(Object obj, SuspendContinuation continuation) {
            return new LoadItems(mapper, continuation);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Each invocation builds a fresh block bound to the given continuation before running
            // it.
            return ((LoadItems) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }
}
