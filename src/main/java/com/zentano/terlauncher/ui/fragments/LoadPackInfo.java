package com.zentano.terlauncher.ui.fragments;

import com.zentano.terlauncher.logic.other.MappingType;

import java.util.Objects;

import unnamed.ArrayUtils;
import unnamed.AuthorListBuilder;
import unnamed.Coroutines;
import unnamed.DebugInfo;
import unnamed.FileFilters;
import unnamed.FileUtils;
import unnamed.LambdaComparator;
import unnamed.MappingsProvider;
import unnamed.MutableValueState;
import unnamed.Pack;
import unnamed.PackDataStorage;
import unnamed.RuntimeChecks;
import unnamed.SuspendBlock;
import unnamed.SuspendContinuation;
import unnamed.TaskScope;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

@DebugInfo(c = "com.zentano.terlauncher.ui.fragments.PackInfoFragmentViewModel$1", f = "PackInfoFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPackInfo extends SuspendBlock implements TwoArgFunction {
    public LoadPackInfo(PackDataStorage packDataStorage, PackInfoFragmentViewModel viewModel, SuspendContinuation continuation) {
        super(2, continuation);
        this.packDataStorage = packDataStorage;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Coroutines.throwOnFailure(o);
        Pack pack = Pack.Companion.load(packDataStorage, viewModel.packFolder);
        // A pack that fails to load leaves every state at its initial value.
        if (pack == null) { return UnitValue.INSTANCE; }
        viewModel.packState.updateState(null, pack);
        // Authors state is filled only when the content folder exists; otherwise it keeps the
        // empty list.
        if (pack.contentFolder.exists()) {
            viewModel.authorsState.updateState(null,
                ArrayUtils.sortedWith(
                    FileUtils.listFiles(
                        pack.contentFolder,
                        FileFilters.DEFAULT_FILTER
                    ),
                    new LambdaComparator(4)
                )
            );
        }
        // Items are built from the pack's author entries and authors folder path, regardless of
        // content folder.
        viewModel.itemsState.updateState(null,
            AuthorListBuilder.INSTANCE.build(pack.authors, pack.authorsFolder.getAbsolutePath())
        );
        // The category is only resolved for packs without errors; a pack with errors stays at
        // MappingType.None.
        if (viewModel.packErrors.isEmpty()) {
            MutableValueState categoryState = viewModel.categoryState;
            MappingsProvider mappingsProvider = viewModel.mappingsProvider;
            Objects.requireNonNull(mappingsProvider);
            RuntimeChecks.checkParameterNotNull(pack, "pack");
            // Any matching mapping marks the pack as Armor; there is no other category outcome
            // here.
            categoryState.updateState(null, mappingsProvider.findMapping(pack) != null ?
                MappingType.Armor : MappingType.None
            );
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new LoadPackInfo(packDataStorage, viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadPackInfo) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final PackDataStorage packDataStorage;
    public final PackInfoFragmentViewModel viewModel;
}
