/*
 * View model for browsing server packs of one PackCategory, read from the saved-state key
 * serverPacksType. It exposes flows for the shown list, loading, download progress, delete and
 * filter state, plus a refresh event flow. Construction starts a refresh of the pack list on the
 * default dispatcher. reloadPacks launches a ResultFilterTask on the IO dispatcher, cancelling the
 * previous run under lock so only the latest job runs. markDownloaded edits cachedPacks and
 * reloads itself, while setSort only stores the new sort and starts nothing.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class PackBrowserViewModel extends BaseViewModel {
    public final ThemeApplier themeApplier;
    public final RandomElementLoader animationsProvider;
    public final PreferenceStore settingsProvider;
    public final PackDataStorage packDataStorage;
    public final ResourceStrings stringsProvider;
    public final LogFileManager globalState;
    public final PackRepository serverUtils;
    public final ModImporter packsInstaller;
    // Backing state flows
    public final MutableStateFlow actionState;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow packsState;
    public final MutableStateFlow selectedState;
    public final MutableStateFlow downloadingState;
    /** The last request handed to the screen (DispatchFunction's last kind), null before one. */
    public final MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(null);
    // Public views
    public final PackCategory packCategory;
    public final MutableStateFlow actionsView;
    public final MutableStateFlow loadingView;
    public final MutableStateFlow packsView;
    public final MutableStateFlow selectedView;
    public final MutableSharedFlow refreshEventsView;
    public final MutableStateFlow downloadingView;
    public final MappedFlow mappedActions;
    public final MappedFlow mappedLoading;

    /**
     * Null until a pack list is cached; markDownloaded does nothing before then.
     */
    public List cachedPacks;
    public final MutableStateFlow filterState;
    public final MutableStateFlow filterView;
    public SortType sortBy;
    public SortOrder sortOrder;
    public String query;
    public final MutableSharedFlow refreshEvents;
    /**
     * The current filtering job, replaced under lock by reloadPacks.
     */
    public Job job;
    public final MutableStateFlow deleteState;
    /**
     * Guards the cancel-and-replace of job in reloadPacks.
     */
    public final Object lock;
    public final MutableStateFlow deleteView;
    public ListAction action;

    /**
     * Choosing the current sort type again flips the order and ignores the order passed; another
     * type takes both arguments. For example, LATEST_UPDATE descending set again to LATEST_UPDATE
     * becomes ascending. Only the fields change; no reload starts here.
     */
    public final void setSort(SortType type, SortOrder order) {
        if (sortBy == type) {
            switch (sortOrder.ordinal()) {
                case 0:
                    sortOrder = SortOrder.DESCENDING;
                    break;
                case 1:
                    sortOrder = SortOrder.ASCENDING;
                    break;
                default:
                    throw new InvalidIconException(0);
            }
        } else {
            sortBy = type;
            sortOrder = order;
        }
    }

    /**
     * Replaces the first cached pack with this id by a copy whose status is Downloaded, then
     * reloads; an id not in the list changes nothing.
     */
    public final void markDownloaded(UUID packId) {
        PackStatus status = PackStatus.Downloaded;
        Intrinsics.checkNotNullParameter(packId, "packId");
        List currentPacks = cachedPacks;
        if (currentPacks == null) return;
        Iterator it = currentPacks.iterator();
        // Ends as the index of the match, or -1 once the iterator runs out.
        int idx = 0;
        while (true) {
            if (!it.hasNext()) {
                idx = -1;
                break;
            }
            if (Intrinsics.areEqual(((ServerPack) it.next()).id, packId)) {
                break;
            }
            idx++;
        }
        if (idx != -1) {
            // A new list is built and assigned, so a list handed out earlier is not modified.
            List mutable = CollectionsKt.toMutableList(currentPacks);
            mutable.set(idx, ServerPack.copy((ServerPack) mutable.get(idx), status, null, 8183));
            cachedPacks = mutable;
            reloadPacks();
        }
    }

    /**
     * Downloads and installs pack in the view model's scope. selectedState holds the progress in
     * percent meanwhile and is null again afterwards; a pack already being downloaded is ignored.
     */
    public final void downloadPack(ServerPack pack) {
        Intrinsics.checkNotNullParameter(pack, "pack");
        if (selectedState.getValue() != null) return;
        selectedState.setValue(0);
        // Launched in viewModelScope, so the download is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> FileDownloadCoroutineKt.downloadFile(this, pack, continuation));
    }

    public final void reloadPacks() {
        synchronized (lock) {
            // Cancelling and launching inside the lock keeps two concurrent calls from each
            // leaving a running job.
            job.cancel((CancellationException) null);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResultFilterTask(this, null));
        }
    }

    public PackBrowserViewModel(
            final ThemeApplier themeApplier,
            final RandomElementLoader animationsProvider,
            final PreferenceStore settingsProvider,
            final PackDataStorage packDataStorage,
            final ResourceStrings stringsProvider,
            final LogFileManager globalState,
            final PackRepository serverUtils,
            final ModImporter packsInstaller,
            final SavedStateHandle savedStateHandle
    ) {
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(animationsProvider, "animationsProvider");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(packDataStorage, "packDataStorage");
        Intrinsics.checkNotNullParameter(stringsProvider, "stringsProvider");
        Intrinsics.checkNotNullParameter(globalState, "globalState");
        Intrinsics.checkNotNullParameter(serverUtils, "serverUtils");
        Intrinsics.checkNotNullParameter(packsInstaller, "packsInstaller");
        this.themeApplier = themeApplier;
        this.animationsProvider = animationsProvider;
        this.settingsProvider = settingsProvider;
        this.packDataStorage = packDataStorage;
        this.stringsProvider = stringsProvider;
        this.globalState = globalState;
        this.serverUtils = serverUtils;
        this.packsInstaller = packsInstaller;

        MutableStateFlow actionState = StateFlowKt.MutableStateFlow(new NamedPair(CollectionsKt.emptyList(), ListAction.DO_NOTHING));
        this.actionState = actionState;

        MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(false);
        this.loadingState = loadingState;

        MutableStateFlow packsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.packsState = packsState;

        MutableStateFlow selectedState = StateFlowKt.MutableStateFlow(null);
        this.selectedState = selectedState;

        // No replay and one buffer slot that drops the oldest entry, so emitting never suspends
        // and unread refresh events collapse to the latest one.
        final MutableSharedFlow refreshEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.refreshEvents = refreshEvents;

        MutableStateFlow downloadingState = StateFlowKt.MutableStateFlow(false);
        this.downloadingState = downloadingState;

        MutableStateFlow deleteState = StateFlowKt.MutableStateFlow(null);
        this.deleteState = deleteState;

        MutableStateFlow filterState = StateFlowKt.MutableStateFlow(false);
        this.filterState = filterState;

        // serverPacksType must be in the saved state; checkNotNull throws when it is absent.
        Object o = savedStateHandle.get("serverPacksType");
        Intrinsics.checkNotNull(o);
        PackCategory packCategory = (PackCategory) o;
        this.packCategory = packCategory;

        // The views are the same mutable flows as the backing ones, not read-only copies.
        this.actionsView = actionState;
        this.loadingView = loadingState;
        this.packsView = packsState;
        this.selectedView = selectedState;
        this.refreshEventsView = refreshEvents;
        this.downloadingView = downloadingState;
        // Both map actionState and differ only in the kind number passed.
        this.mappedActions = new MappedFlow(actionState, 5);
        this.mappedLoading = new MappedFlow(actionState, 6);
        this.deleteView = deleteState;
        this.filterView = filterState;

        // Starts sorted by latest update in descending order.
        this.sortBy = SortType.LATEST_UPDATE;
        this.sortOrder = SortOrder.DESCENDING;
        this.query = "";
        this.lock = new Object();
        // A standalone Job, so the first reloadPacks call has something to cancel.
        this.job = JobKt.Job((Job) null);
        this.action = ListAction.DO_NOTHING;

        // The filter starts on only for Mods and only when filterModsByDefault is true; every
        // other category starts with it off.
        filterState.setValue(packCategory == PackCategory.Mods && ((Boolean) settingsProvider.filterModsByDefault.get()).booleanValue());

        // The initial list refresh, started while the view model is being built.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> PackListRefresherKt.refreshPackList(this, continuation));
    }
}
