/*
 * Backs the view for one pack, whose UUID and category are read from the SavedStateHandle. It
 * exposes update, loading, install, error and state flows that other code emits into, and at
 * construction it starts ErrorReportingCoroutine on the default dispatcher. findPackById scans the
 * pack folders for the entry with this id. downloadPack keeps at most one ErrorRecordingTask
 * running on the IO dispatcher and stores it in job.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class PackViewModel extends BaseViewModel {
    /**
     * Its packsDir is the folder findPackById lists.
     */
    public final LogFileManager globalState;
    /** The running download, cancelled by the loading dialog's cancel button. */
    public Job job;
    public final ModImporter packsInstaller;
    public final PackRepository serverUtils;
    /**
     * Starts at DualSingleton.first; readers see it as stateFlow.
     */
    public final MutableStateFlow stateHolder;
    public final MutableStateFlow loadingState;
    public final PackDataStorage packDataStorage;
    public final UUID packId;
    public final MutableSharedFlow updateEvents;
    public final MutableSharedFlow errorEvents;
    public final RandomElementLoader animationsProvider;
    public final MutableSharedFlow installEvents;
    public final ThemeApplier themeApplier;
    public final PreferenceStore settingsProvider;
    public final MutableSharedFlow updateEventsFlow;
    public final MutableStateFlow loadingFlow;
    public final MutableSharedFlow installFlow;
    public final MutableSharedFlow errorFlow;
    public final MutableStateFlow stateFlow;

    public PackViewModel(ThemeApplier themeApplier, RandomElementLoader animationsProvider, PreferenceStore settingsProvider, LogFileManager globalState, PackDataStorage packDataStorage, PackRepository serverUtils, ModImporter packsInstaller, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(animationsProvider, "animationsProvider");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(globalState, "globalState");
        Intrinsics.checkNotNullParameter(packDataStorage, "packDataStorage");
        Intrinsics.checkNotNullParameter(serverUtils, "serverUtils");
        Intrinsics.checkNotNullParameter(packsInstaller, "packsInstaller");
        this.themeApplier = themeApplier;
        this.animationsProvider = animationsProvider;
        this.settingsProvider = settingsProvider;
        this.globalState = globalState;
        this.packDataStorage = packDataStorage;
        this.packsInstaller = packsInstaller;
        this.serverUtils = serverUtils;
        // packId must be in the saved state as a UUID string; a missing or malformed value makes
        // construction throw.
        UUID fromString = UUID.fromString((String) savedStateHandle.get("packId"));
        Intrinsics.checkNotNull(fromString);
        this.packId = fromString;
        Object packTypeValue = savedStateHandle.get("packType");
        Intrinsics.checkNotNull(packTypeValue);
        // packType must be present and be a PackCategory, or construction fails here.
        PackCategory packType = (PackCategory) packTypeValue;
        // Replay of 1 with DROP_OLDEST: emitting never suspends, a newer value replaces the held
        // one, and a late collector still gets the latest value.
        this.updateEvents = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.installEvents = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        // No replay and one extra buffer slot: an error emitted while nobody collects is lost, and
        // a pending error is dropped when a newer one arrives.
        this.errorEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.stateHolder = StateFlowKt.MutableStateFlow(DualSingleton.first);
        // The exposed flows are the same instances as the holders, not read-only views.
        this.updateEventsFlow = this.updateEvents;
        this.loadingFlow = this.loadingState;
        this.installFlow = this.installEvents;
        this.errorFlow = this.errorEvents;
        this.stateFlow = this.stateHolder;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ErrorReportingCoroutine(this, serverUtils, null));
    }

    // First known pack whose id matches this screen's pack id, or null
    public static final ContentSource findPackById(PackViewModel packViewModel) {
        // listFiles gives null for a missing or unreadable folder, which is then treated as empty.
        File[] folders = packViewModel.globalState.packsDir.listFiles();
        // Each folder goes through LambdaDispatcher(12, this), and null results are dropped.
        Sequence sequence = SequencesKt.mapNotNull(ArraysKt.asSequence(folders != null ? folders : new File[0]), new LambdaDispatcher(12, packViewModel));
        java.util.Iterator iterator = sequence.iterator();
        while (true) {
            Object obj;
            if (iterator.hasNext()) {
                obj = iterator.next();
                // The sequence is lazy, so folders after the first match are never mapped.
                if (!Intrinsics.areEqual(((ContentSource) obj).uuid, packViewModel.packId)) {
                    continue;
                }
            } else {
                obj = null;
            }
            return (ContentSource) obj;
        }
    }

    /**
     * Downloads and installs the loaded server pack (ErrorRecordingTask). While it runs stateHolder
     * holds DualSingleton.second; installFlow then gets the pack id, or errorFlow a failure.
     */
    public final void downloadPack() {
        // A repeat call while a download is active is ignored; a finished or cancelled job lets a
        // new download start.
        if (job != null && job.isActive()) {
            return;
        }
        job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ErrorRecordingTask(this).invoke(continuation));
    }
}
