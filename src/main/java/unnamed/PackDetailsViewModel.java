package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.zentano.terlauncher.ui.fragments.LoadPackInfo;

import java.io.File;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the state of one pack's details screen; the pack folder and its errors come from the saved
 * state (the screen's intent extras). The pack's pages share this model.
 */
public final class PackDetailsViewModel extends BaseViewModel {

    public final ThemeApplier themeApplier;
    public final RandomElementLoader animationsProvider;
    public final PreferenceStore settingsProvider;
    public final Context context;
    public final ResourceStrings stringsProvider;
    public final PackTextureFinder mappingsProvider;
    public final DatabaseImplementor databaseImplementor;
    public final ServicePacksUtils servicePacksUtils;
    public final File packFolder;
    public final List<PackError> packErrors;
    /** The loaded pack, or null until it is loaded (or when it can't be). */
    public final MutableStateFlow<ContentSource> pendingPack;
    public final MutableStateFlow<ContentSource> pendingPackFlow;
    public final Flow<ContentSource> packState;
    /** The pack's preview images, in name order. */
    public final MutableStateFlow<List<File>> previewFiles;
    /** The first preview image, shown on the info page. */
    public final MutableStateFlow<File> previewFile;
    public final Flow<File> packStateFlow;
    /** The pack's authors (Author entries). */
    public final MutableStateFlow<List> packStatus;
    public final Flow<List> statusFlow;
    /** Armor when the pack's textures belong to an armor set that can be remapped. */
    public final MutableStateFlow<ArmorMode> progress;
    public final Flow<ArmorMode> progressFlow;
    /** Messages to show, e.g. why saving failed. */
    public final MutableSharedFlow<String> events;
    public final MutableSharedFlow<String> eventChannel;
    /** Whether a pack file is being saved. */
    public final MutableStateFlow<Boolean> loading;
    public final Flow<Boolean> loadingFlow;
    /** Whether the pack can be saved: it is loaded. */
    public final Flow<Boolean> loadedState;
    /** Whether the pack can be deleted: it is loaded and isn't a service pack. */
    public final Flow<Boolean> uiState;

    public PackDetailsViewModel(ThemeApplier themeApplier, RandomElementLoader animationsProvider, PreferenceStore settingsProvider, Context context, ResourceStrings stringsProvider, PackDataStorage packDataStorage, PackTextureFinder mappingsProvider, DatabaseImplementor databaseImplementor, ServicePacksUtils servicePacksUtils, SavedStateHandle savedState) {
        super();
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(animationsProvider, "animationsProvider");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(stringsProvider, "stringsProvider");
        Intrinsics.checkNotNullParameter(packDataStorage, "packDataStorage");
        Intrinsics.checkNotNullParameter(mappingsProvider, "mappingsProvider");
        Intrinsics.checkNotNullParameter(databaseImplementor, "databaseImplementor");
        Intrinsics.checkNotNullParameter(servicePacksUtils, "servicePacksUtils");
        this.themeApplier = themeApplier;
        this.animationsProvider = animationsProvider;
        this.settingsProvider = settingsProvider;
        // Unlike the other arguments, context is stored without a null check.
        this.context = context;
        this.stringsProvider = stringsProvider;
        this.mappingsProvider = mappingsProvider;
        this.databaseImplementor = databaseImplementor;
        this.servicePacksUtils = servicePacksUtils;
        // The saved state must hold "packFolder" as a String; if it is absent, checkNotNull
        // throws before any flow exists.
        Object isLoading = savedState.get("packFolder");
        Intrinsics.checkNotNull(isLoading);
        String rawPath = (String) isLoading;
        this.packFolder = FileUtils.toFile(rawPath);
        // The saved state must hold "packErrors" as an array; an empty array gives an empty list.
        Object arguments = savedState.get("packErrors");
        Intrinsics.checkNotNull(arguments);
        Object[] errors = (Object[]) arguments;
        this.packErrors = (List) ArraysKt.toList(errors);
        // Starting values: no pending pack, no previews or authors, ArmorMode.None for the
        // mapping, and not saving.
        this.pendingPack = StateFlowKt.MutableStateFlow(null);
        this.previewFiles = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.previewFile = StateFlowKt.MutableStateFlow(null);
        this.packStatus = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.progress = StateFlowKt.MutableStateFlow(ArmorMode.None);
        // DROP_OLDEST means a new event pushes out the oldest buffered one instead of making the
        // emitter wait.
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The public flows are these same mutable objects, not copies, so writes through either
        // name are seen by both.
        this.pendingPackFlow = this.pendingPack;
        this.packState = this.pendingPack;
        this.packStateFlow = this.previewFile;
        this.statusFlow = this.packStatus;
        this.progressFlow = this.progress;
        this.eventChannel = this.events;
        this.loadingFlow = this.loading;
        this.loadedState = (Flow) ViewBindings.stateIn(new FlowTransform(this.pendingPackFlow, 3, this));
        this.uiState = (Flow) ViewBindings.stateIn(new FlowTransform(this.pendingPackFlow, 4, this));
        // Launched last, after every field is assigned, because LoadPackInfo receives this view
        // model and runs on the background dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadPackInfo(packDataStorage, this, null));
    }

    /** Deletes the loaded pack: its folder and its entry among the installed packs. */
    public final void deletePack() {
        FilesKt.deleteRecursively(packFolder);
        databaseImplementor.removePacks(CollectionsKt.listOf(pendingPack.getValue().uuid));
    }

    /** Saves the pack into the document the user chose. */
    public final void onPackFileChosen(Uri uri) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PackFileChosen(this, uri, null));
    }
}
