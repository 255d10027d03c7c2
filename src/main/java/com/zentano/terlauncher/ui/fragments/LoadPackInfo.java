/*
 * Loads one pack's details in the background and fills the given view model's states. It opens the
 * pack from the folder stored in the view model; if that fails, nothing is published. Otherwise it
 * publishes the pack, then the sorted preview files and the first preview, then the resolved
 * authors. Only for packs with no recorded errors does it also publish whether a texture pack is
 * found.
 */
package com.zentano.terlauncher.ui.fragments;

import java.io.File;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ArmorMode;
import unnamed.AuthorLoader;
import unnamed.ContentSource;
import unnamed.FileUtils;
import unnamed.PackDataStorage;
import unnamed.PackDetailsViewModel;
import unnamed.PackTextureFinder;
import unnamed.RuntimeChecks;
import unnamed.SuspendLambda;
import unnamed.UnitValue;

@DebugMetadata(c = "com.zentano.terlauncher.ui.fragments.PackInfoFragmentViewModel$1", f = "PackInfoFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPackInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadPackInfo(PackDataStorage packDataStorage, PackDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.packDataStorage = packDataStorage;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        ContentSource pack;
        try {
            // Any Exception while opening the pack is swallowed; the early return below then
            // leaves every state at its initial value.
            pack = new ContentSource(packDataStorage, viewModel.packFolder);
        } catch (Exception e) {
            pack = null;
        }
        if (pack == null) { return UnitValue.INSTANCE; }
        viewModel.pendingPack.setValue(pack);
        // The previews are listed only when the previews folder exists; otherwise they keep the
        // empty list.
        if (pack.previewsFolder.exists()) {
            // Sorted with String.compareTo on file names, which is case sensitive: B.png comes
            // before a.png. Only regular files are kept, so subfolders are skipped.
            List<File> previews = ArraysKt.sortedWith(
                FileUtils.listFiles(
                    pack.previewsFolder,
                    File::isFile
                ),
                (a, b) -> a.getName().compareTo(b.getName())
            );
            viewModel.previewFiles.setValue(previews);
            // firstOrNull gives null when the folder holds no files.
            viewModel.previewFile.setValue(CollectionsKt.firstOrNull(previews));
        }
        // Authors are built from the pack's author entries and authors folder path, regardless of
        // previews folder.
        viewModel.packStatus.setValue(
            AuthorLoader.resolveAuthors(pack.authorsFolder.getAbsolutePath(), pack.tags instanceof List ? (List) pack.tags : CollectionsKt.emptyList())
        );
        // The category is only resolved for packs without errors; a pack with errors stays at
        // ArmorMode.None.
        if (viewModel.packErrors.isEmpty()) {
            PackTextureFinder mappingsProvider = viewModel.mappingsProvider;
            RuntimeChecks.checkParameterNotNull(pack, "pack");
            // Any non-null result from findTexturePack selects ArmorMode.Armor, and null selects
            // ArmorMode.None.
            viewModel.progress.setValue(mappingsProvider.findTexturePack(pack) != null ?
                ArmorMode.Armor : ArmorMode.None
            );
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        return new LoadPackInfo(packDataStorage, viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope before create; a fresh instance then runs
        // with Unit as the resumed value.
        return ((LoadPackInfo) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final PackDataStorage packDataStorage;
    public final PackDetailsViewModel viewModel;
}
