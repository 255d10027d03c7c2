/*
 * Loads the rows for one page of the armor remapper in the background and publishes them on items.
 * The constructor reads the page kind and the mapping name to leave out from the saved state, then
 * starts LoadItems on the IO dispatcher; until that finishes, items holds an empty list. LoadItems
 * calls the mapper's loader, picks one of the mapper's three lists by the kind's ordinal, drops
 * the entries whose name equals currentMappingName, and turns the rest into ItemMappings in their
 * original order.
 */
package com.zentano.terlauncher.ui.fragments;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.BaseViewModel;
import unnamed.Item;
import unnamed.ItemMapping;
import unnamed.PackTextureFinder;
import unnamed.RuntimeChecks;
import unnamed.SizeHints;
import unnamed.SuspendLambda;
import unnamed.TargetType;
import unnamed.UnitValue;

/**
 * A page of the armor remapper: the armor sets of one kind (armor_type) except the pack's current
 * one (current_mapping_name), as the ItemMappings its rows show.
 */
public final class ArmorMappingCategoryViewModel extends BaseViewModel {

    public ArmorMappingCategoryViewModel(
        PackTextureFinder mapper,
        SavedStateHandle savedStateHandle
    ) {
        RuntimeChecks.checkParameterNotNull(mapper, "mappingsProvider");
        RuntimeChecks.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        // Both arguments are required: a missing key makes checkNotNull throw in the constructor.
        Object o1 = savedStateHandle.get("armor_type");
        RuntimeChecks.checkNotNull(o1);
        this.armorType = (TargetType) o1;
        Object o2 = savedStateHandle.get("current_mapping_name");
        RuntimeChecks.checkNotNull(o2);
        this.currentMappingName = (String) o2;
        // Set before the launch below, because LoadItems writes its result into this flow.
        itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        items = itemsState;
        // Runs off the main thread; LoadItems calls the mapper's runAndWait and then reads its
        // lists.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadItems(mapper, null));
    }

    public final TargetType armorType;
    public final String currentMappingName;
    public final MutableStateFlow itemsState;
    public final StateFlow items;

    @DebugMetadata(c = "com.zentano.terlauncher.ui.fragments.ArmorMappingCategoryViewModel$1", f = "ArmorMappingCategoryViewModel.kt", l = {}, m = "invokeSuspend")
    private final class LoadItems extends SuspendLambda implements Function2<Object, Object, Object> {
        private final PackTextureFinder mapper;

        public LoadItems(
            PackTextureFinder mapper,
            Continuation continuation
        ) {
            super(2, continuation);
            this.mapper = mapper;
        }

        @Override
        public final Object invokeSuspend(Object o) {
            ResultKt.throwOnFailure(o);
            Iterable list;
            // Ordinals 0, 1 and 2 pick the mapper's entries, matches and paths. Each branch calls
            // runAndWait first, so the list is read after the loader has run, and a list that is
            // still null throws an uninitialized-property error under the name shown. Any other
            // ordinal throws NoWhenBranchMatchedException.
            switch (armorType.ordinal()) {
                case 0:
                    mapper.loader.runAndWait();
                    list = mapper.entries;
                    if (list == null) {
                        RuntimeChecks.throwUninitializedProperty("armorBacking");
                        throw null;
                    }
                    break;
                case 1:
                    mapper.loader.runAndWait();
                    list = mapper.matches;
                    if (list == null) {
                        RuntimeChecks.throwUninitializedProperty("maskBacking");
                        throw null;
                    }
                    break;
                case 2:
                    mapper.loader.runAndWait();
                    list = mapper.paths;
                    if (list == null) {
                        RuntimeChecks.throwUninitializedProperty("vanityBacking");
                        throw null;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            MutableStateFlow itemsState = ArmorMappingCategoryViewModel.this.itemsState;
            // Leave out the mapping that is currently selected
            ArrayList list2 = new ArrayList();
            // Names are compared with areEqual, so every entry with that name is dropped. For
            // example, names Iron, Gold and Iron with current Iron leave only Gold.
            for (Object entry : list) {
                if (!RuntimeChecks.areEqual(((Item) entry).getName(), currentMappingName)) {
                    list2.add(entry);
                }
            }
            // Sized from the filtered list, with 10 as the fallback hint. Each kept Item becomes
            // an ItemMapping of its name and details, in the same order.
            ArrayList list12 = new ArrayList(SizeHints.collectionSizeOrDefault(list2, 10));
            for (Object entry : list2) {
                Item next = (Item) entry;
                list12.add(new ItemMapping(next.getName(), next.details));
            }
            // A single setValue publishes the whole list, so collectors never see a half-built
            // one.
            itemsState.setValue(list12);
            return UnitValue.INSTANCE;
        }

        @Override
        public Continuation create(Continuation continuation, Object obj) {
            return new LoadItems(mapper, continuation);
        }

        // Each invoke makes a fresh LoadItems bound to the given continuation and runs it with
        // Unit as the resumed value.
        @Override
        public Object invoke(Object obj, Object obj2) {
            return ((LoadItems) create((Continuation) obj2, obj)).invokeSuspend(UnitValue.INSTANCE);
        }
    }
}
