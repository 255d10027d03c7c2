package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Browsing state for the server packs of one category: sort, query, filter and the cached list.
 * Each *View field is the same flow object as its state field.
 */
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
    public final StateFlowImpl actionState;
    public final StateFlowImpl loadingState;
    public final StateFlowImpl packsState;
    public final StateFlowImpl selectedState;
    public final StateFlowImpl downloadingState;
    // Public views
    public final PackCategory packCategory;
    public final StateFlowImpl actionsView;
    public final StateFlowImpl loadingView;
    public final StateFlowImpl packsView;
    public final StateFlowImpl selectedView;
    public final MutableEventFlow refreshEventsView;
    public final StateFlowImpl downloadingView;
    public final MappedFlow mappedActions;
    public final MappedFlow mappedLoading;

    public ArrayList cachedPacks;
    public final StateFlowImpl filterState;
    public final StateFlowImpl filterView;
    public SortType sortBy;
    public SortOrder sortOrder;
    public String query;
    public final MutableEventFlow refreshEvents;
    public CoroutineJob job;
    public final StateFlowImpl deleteState;
    public final Object lock;
    public final StateFlowImpl deleteView;
    public ListAction action;

    /**
     * Choosing the current sort type again flips the direction and ignores order; a new type takes
     * order as given. Example: LATEST_UPDATE DESCENDING, then setSort(LATEST_UPDATE, any) gives
     * ASCENDING. Packs are not reloaded here.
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
                    // Only two orders are handled, and any further SortOrder constant throws.
                    throw new InvalidIconException(0);
            }
        } else {
            sortBy = type;
            sortOrder = order;
        }
    }

    /**
     * Marks one cached pack as Downloaded and reloads. It does nothing when no packs are cached or
     * the id is not found.
     */
    public final void markDownloaded(UUID packId) {
        PackStatus status = PackStatus.Downloaded;
        Intrinsics.checkNotNullParameter(packId, "packId");
        ArrayList currentPacks = cachedPacks;
        if (currentPacks == null) return;
        Iterator it = currentPacks.iterator();
        // After the loop, idx is the position of the first pack with this id, or -1.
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
            ArrayList mutable = CollectionsKt.toMutableList(currentPacks);
            mutable.set(idx, ServerPack.copy((ServerPack) mutable.get(idx), status, null, 8183));
            // The changed pack goes into a new list that replaces the reference, so holders of the
            // old list see it unchanged.
            cachedPacks = mutable;
            reloadPacks();
        }
    }

    public final void reloadPacks() {
        // Holding the lock makes cancel-and-relaunch one step, so concurrent reloads cannot leave
        // two filter jobs running.
        synchronized (lock) {
            job.cancel(null);
            CoroutineScopeHandle scope = BuildersKt.viewModelScope(this);
            CoroutineContextHolder dispatcher = Dispatchers.DEFAULT;
            // Filtering runs on the IO dispatcher, within the view model's scope.
            job = BuildersKt.launch(scope, Dispatchers2.IO, null, new ResultFilterTask(this, null), 2);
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
            final SavedStateStore savedStateHandle
    ) {
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(animationsProvider, "animationsProvider");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(packDataStorage, "packDataStorage");
        Intrinsics.checkNotNullParameter(stringsProvider, "stringsProvider");
        Intrinsics.checkNotNullParameter(globalState, "globalState");
        Intrinsics.checkNotNullParameter(serverUtils, "serverUtils");
        Intrinsics.checkNotNullParameter(packsInstaller, "packsInstaller");
        super();
        this.themeApplier = themeApplier;
        this.animationsProvider = animationsProvider;
        this.settingsProvider = settingsProvider;
        this.packDataStorage = packDataStorage;
        this.stringsProvider = stringsProvider;
        this.globalState = globalState;
        this.serverUtils = serverUtils;
        this.packsInstaller = packsInstaller;

        StateFlowImpl actionState = CommonUtils.newStateFlow(new NamedPair(EmptyItemList.INSTANCE, ListAction.DO_NOTHING));
        this.actionState = actionState;

        StateFlowImpl loadingState = CommonUtils.newStateFlow(false);
        this.loadingState = loadingState;

        StateFlowImpl packsState = CommonUtils.newStateFlow(EmptyItemList.INSTANCE);
        this.packsState = packsState;

        StateFlowImpl selectedState = CommonUtils.newStateFlow(null);
        this.selectedState = selectedState;

        final MutableEventFlow refreshEvents = ComponentFields.createEventFlow(0, 0, null, 7);
        this.refreshEvents = refreshEvents;

        StateFlowImpl downloadingState = CommonUtils.newStateFlow(false);
        this.downloadingState = downloadingState;

        StateFlowImpl deleteState = CommonUtils.newStateFlow(null);
        this.deleteState = deleteState;

        StateFlowImpl filterState = CommonUtils.newStateFlow(false);
        this.filterState = filterState;

        Object o = savedStateHandle.get("serverPacksType");
        // The saved state must contain serverPacksType, or construction fails here.
        Intrinsics.checkNotNull(o);
        PackCategory packCategory = (PackCategory) o;
        this.packCategory = packCategory;

        this.actionsView = actionState;
        this.loadingView = loadingState;
        this.packsView = packsState;
        this.selectedView = selectedState;
        this.refreshEventsView = refreshEvents;
        this.downloadingView = downloadingState;
        this.mappedActions = new MappedFlow(actionState, 5);
        this.mappedLoading = new MappedFlow(actionState, 6);
        this.deleteView = deleteState;
        this.filterView = filterState;

        // The list starts sorted by latest update, newest first, with an empty query.
        this.sortBy = SortType.LATEST_UPDATE;
        this.sortOrder = SortOrder.DESCENDING;
        this.query = "";
        this.lock = new Object();
        // A placeholder job, so that the first reloadPacks has something to cancel.
        this.job = new CoroutineJobImpl(null);
        this.action = ListAction.DO_NOTHING;

        // The filter starts on only for the Mods category, and only when filterModsByDefault is
        // set.
        filterState.updateState(null, packCategory == PackCategory.Mods && ((Boolean) settingsProvider.filterModsByDefault.get()).booleanValue());

        // Started once per view model and cancelled together with its scope.
        BuildersKt.launch(BuildersKt.viewModelScope(this), null, null, new FlagScopeCoroutine(this, null), 3);
    }
}
