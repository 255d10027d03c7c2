/*
 * Keeps the chosen and available pack lists of one category as state flows, plus the derived flows
 * the screen reads. restartLoading cancels any load in progress and launches LoadPacksAction on
 * Dispatchers.Default. updatePackLists scans the category, flags duplicate ids and bad encryption
 * keys, and merges the scan into the current lists, keeping the order they were left in.
 * selectPack and unselectPack move one summary between the two lists. The public flows are built
 * by pairing each list flow with searchQuery and then pairing the results with each other.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model of the packs screen of one category: the packs chosen for installation (in install order)
 * and the other available packs, both filtered by the search text, and the applying of the choice.
 */
public final class PacksViewModel extends BaseViewModel {
    /** Folders under the packs folder that couldn't be loaded as packs, sent after each load. */
    public final MutableSharedFlow refreshEvents;
    public final MutableStateFlow selectedFilter;
    public final MutableStateFlow isLoadingState;
    /** Sent once the chosen packs have been applied. */
    public final MutableSharedFlow refreshRequests;
    public final MutableSharedFlow updateEvents;
    public final MutableStateFlow selectedFilterFlow;
    public final Flow installedPacksFlow;
    public final Flow availablePacksFlow;
    public final Flow hasInstalledFlow;
    public final Flow combinedPacksFlow;
    /** Progress of applying the chosen packs: idle, progress, or an error. */
    public final MutableStateFlow<PacksState> packsState;
    /** Ids of the packs of this category that were installed when the lists were last loaded. */
    public List<UUID> installedIds;

    public final ThemeApplier themeApplier;
    public final RandomElementLoader animationsProvider;
    public final PreferenceStore settingsProvider;
    public final Context context;
    public final ResourceStrings stringsProvider;
    public final PackManager packUtils;
    public final PackInstaller packsProcessor;
    public final ServicePacksUtils servicePacksUtils;
    public final MutableStateFlow<String> searchQuery;
    public final MutableStateFlow<List<PackSummary>> selectedPacks;
    public final MutableStateFlow<List<PackSummary>> availablePacks;
    public final MutableStateFlow<Boolean> isLoading;
    /**
     * The current load coroutine, kept so that restartLoading can cancel it before it launches a
     * replacement.
     */
    public Job loadJob;
    public final PackCategory packsType;
    public final CategoryStorage packRepository;

    public final void restartLoading() {
        Job job = this.loadJob;
        if (job != null) {
            // A null job means no load has been started yet, as during construction.
            job.cancel(null);
        }

        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadPacksAction(this, null));
    }

    // Stable partition: summaries flagged as selected are moved behind all others.
    public static final ArrayList moveSelectedToEnd(ArrayList list) {
        // Example: [A, S1, B, S2], where only S1 and S2 have servicePack set, gives [A, B, S1,
        // S2]; each group keeps its own order.
        ArrayList unselected = new ArrayList<>(list.size());
        ArrayList selected = new ArrayList<>();
        for (PackSummary summary : (ArrayList<PackSummary>) list) {
            if (summary.servicePack) {
                selected.add(summary);
                continue;
            }
            unselected.add(summary);
        }
        unselected.addAll(selected);
        return unselected;
    }

    // Keeps the previous order: each old entry is replaced by the pack with the same id,
    // taken (and removed) from searchList first and from fallbackList otherwise.
    public static final ArrayList matchPacksById(List current, ArrayList searchList, ArrayList fallbackList) {
        int size = current.size();
        // One null slot per old entry, so each match lands at the old entry's position and an old
        // entry with no match leaves a gap.
        ArrayList matched = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            matched.add(null);
        }

        Iterator iterator = ((Iterable) current).iterator();
        int position = 0;
        while (iterator.hasNext()) {
            int nextPosition = position + 1;
            PackSummary summary = (PackSummary) iterator.next();
            Iterator searchIterator = searchList.iterator();
            int indexInSearch = 0;
            while (true) {
                if (!searchIterator.hasNext()) {
                    indexInSearch = -1;
                    break;
                }
                // Entries match on uuid, not on equality, so a rescanned pack whose other details
                // changed still takes its old place. With duplicate ids, the first remaining entry
                // in list order is taken.
                if (Intrinsics.areEqual(((ContentSource) searchIterator.next()).uuid, summary.pack.uuid)) {
                    break;
                }
                indexInSearch++;
            }

            // Removing the match means no pack can be matched twice. Whatever is left in both
            // lists afterwards is what the caller appends as new.
            ContentSource match = (ContentSource) (indexInSearch == -1 ? null : searchList.remove(indexInSearch));
            if (match == null) {
                Iterator fallbackIterator = fallbackList.iterator();
                int indexInFallback = 0;
                while (true) {
                    if (!fallbackIterator.hasNext()) {
                        indexInFallback = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ContentSource) fallbackIterator.next()).uuid, summary.pack.uuid)) {
                        break;
                    }
                    indexInFallback++;
                }

                ContentSource secondaryMatch = (ContentSource) (indexInFallback == -1 ? null : fallbackList.remove(indexInFallback));
                if (secondaryMatch != null) {
                    matched.set(position, secondaryMatch);
                }
            } else {
                matched.set(position, match);
            }
            position = nextPosition;
        }

        // Dropping the nulls closes the gaps left by packs that are gone. Example: current [A, B,
        // C], search [C, A], fallback [D]. A and C are found in search, B is found nowhere, so the
        // result is [A, C], search ends empty and fallback keeps [D].
        return new ArrayList<>(CollectionsKt.filterNotNull(matched));
    }

    public final void selectPack(PackSummary item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List available = (List) this.availablePacks.getValue();
        // indexOf relies on PackSummary equality, and an item that is not in the available list
        // right now leaves both lists unchanged.
        int index = available.indexOf(item);
        if (index != -1) {
            // When the category allows several packs, the item is added at the end of the chosen
            // list, so that list keeps the order of selection.
            if (this.packRepository.allowsMultiple()) {
                List plus = CollectionsKt.plus((Collection) this.selectedPacks.getValue(), (Iterable) CollectionsKt.listOf(item));
                this.selectedPacks.setValue(plus);
                List remaining = KotlinUtils.withoutIndex(index, available);
                this.availablePacks.setValue(remaining);
            } else {
                // The previous selection goes back to the available packs.
                List plus = CollectionsKt.plus((Collection) this.selectedPacks.getValue(), (Iterable) KotlinUtils.withoutIndex(index, available));
                // The old chosen packs come first, then the rest of the available list without the
                // item. Example: chosen [X], available [A, B]; selecting B gives chosen [B] and
                // available [X, A].
                this.availablePacks.setValue(plus);
                List selected = CollectionsKt.listOf(item);
                this.selectedPacks.setValue(selected);
            }

        }
    }

    public final void unselectPack(PackSummary item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List selected = (List) this.selectedPacks.getValue();
        int index = selected.indexOf(item);
        // An item that is not in the chosen list is ignored.
        if (index != -1) {
            List remaining = KotlinUtils.withoutIndex(index, selected);
            this.selectedPacks.setValue(remaining);
            // The item goes back to the front of the available list. Example: chosen [A, B],
            // available [C]; unselecting A gives chosen [B] and available [A, C].
            List plus = CollectionsKt.plus((Collection) CollectionsKt.listOf(item), (Iterable) this.availablePacks.getValue());
            this.availablePacks.setValue(plus);
        }

    }

    public PacksViewModel(ThemeApplier themeApplier,
                          RandomElementLoader animationsProvider,
                          PreferenceStore settingsProvider,
                          Context context,
                          ResourceStrings stringsProvider,
                          PackDataStorage packDataStorage,
                          PackManager packUtils,
                          PackInstaller packsProcessor,
                          ServicePacksUtils servicePacksUtils,
                          SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(animationsProvider, "animationsProvider");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(stringsProvider, "stringsProvider");
        Intrinsics.checkNotNullParameter(packDataStorage, "packDataStorage");
        Intrinsics.checkNotNullParameter(packUtils, "packUtils");
        Intrinsics.checkNotNullParameter(packsProcessor, "packsProcessor");
        Intrinsics.checkNotNullParameter(servicePacksUtils, "servicePacksUtils");
        this.themeApplier = themeApplier;
        this.animationsProvider = animationsProvider;
        this.settingsProvider = settingsProvider;
        this.context = context;
        this.stringsProvider = stringsProvider;
        this.packUtils = packUtils;
        this.packsProcessor = packsProcessor;
        this.servicePacksUtils = servicePacksUtils;
        // The category is read from the SavedStateHandle under packs_type, and checkNotNull fails
        // right away if it is missing.
        Object packsType = savedStateHandle.get("packs_type");
        Intrinsics.checkNotNull(packsType);
        this.packsType = (PackCategory) packsType;
        // Storage for this category only; its allowsMultiple decides which branch selectPack
        // takes.
        this.packRepository = packDataStorage.forCategory(this.packsType);
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        // One empty Kotlin list is shared as the starting value of both lists and of installedIds.
        List emptyList = CollectionsKt.emptyList();
        this.selectedPacks = StateFlowKt.MutableStateFlow(emptyList);
        this.availablePacks = StateFlowKt.MutableStateFlow(emptyList);
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.packsState = StateFlowKt.MutableStateFlow((PacksState) PacksIdle.INSTANCE);
        this.installedIds = emptyList;
        // Replay 0 with one extra buffer slot and DROP_OLDEST means tryEmit never fails or
        // suspends. A slow collector gets only the newest event, and events sent while nothing is
        // collecting are lost.
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        MutableSharedFlow _refreshRequests = SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        this.refreshEvents = SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        this.selectedFilter = StateFlowKt.MutableStateFlow(PackFilter.ALL);
        // These public fields point to the same flow objects as the private ones; they are not
        // copies.
        this.isLoadingState = this.isLoading;
        this.refreshRequests = _refreshRequests;
        this.updateEvents = this.refreshEvents;
        this.selectedFilterFlow = this.selectedFilter;
        // Each list is paired with searchQuery, so the shown list changes when either the list or
        // the search text changes.
        this.installedPacksFlow = ViewBindings.stateIn(new ViewBindingProperty(this.selectedPacks, this.searchQuery, new CombineLambda(3, null, 3)));
        this.availablePacksFlow = ViewBindings.stateIn(new ViewBindingProperty(this.availablePacks, this.searchQuery, new CombineLambda(3, null, 4)));
        // hasInstalledFlow is derived from installedPacksFlow, which is built from the chosen list
        // paired with the search text.
        this.hasInstalledFlow = ViewBindings.stateIn(new FlowTransform(this.installedPacksFlow, 5, this));
        this.combinedPacksFlow = ViewBindings.stateIn(new ViewBindingProperty(this.installedPacksFlow, this.availablePacksFlow, new CombineLambda(3, null, 5)));
        // Loading starts in the constructor, so the lists begin to fill without any call from the
        // screen.
        this.restartLoading();
    }

    /**
     * Rebuilds both lists from a fresh scan of the category. It writes installedIds and both list
     * flows, and it writes refreshEvents when some folders failed.
     */
    public static final void updatePackLists(PacksViewModel viewModel) {
        PackItemsResult validationResult = viewModel.packUtils.scanPacksByCategory(viewModel.packsType);
        // Maps each pack id that has a problem to its list of errors; ids with no problem get no
        // entry and receive the shared empty list below.
        LinkedHashMap itemFlags = new LinkedHashMap<>();
        Set equalIds = validationResult.equalIds;
        Set invalidEncryptionKey = validationResult.invalidEncryptionKey;
        // The union visits each id once even when it has both problems, giving [EQUAL_GUID,
        // INVALID_ENCRYPTION_KEY] in that fixed order.
        for (UUID uuid : (Set<UUID>) CollectionsKt.union(equalIds, invalidEncryptionKey)) {
            ArrayList flagsForPack = new ArrayList<>();
            if (equalIds.contains(uuid)) {
                flagsForPack.add(PackError.EQUAL_GUID);
            }
            if (invalidEncryptionKey.contains(uuid)) {
                flagsForPack.add(PackError.INVALID_ENCRYPTION_KEY);
            }
            itemFlags.put(uuid, flagsForPack);
        }

        // Source packs are sorted before the merge, so any that are new to the available list are
        // appended in sorted order.
        List sortedSourceItems = CollectionsKt.sortedWith(validationResult.sourceItems, new Mapper(15));
        ArrayList installedIds = new ArrayList<>();
        for (ContentSource pack : (ArrayList<ContentSource>) validationResult.installedItems) {
            installedIds.add(pack.uuid);
        }
        // installedIds comes from the scanned installed items before any merging, so it shows what
        // is installed, not what is chosen.
        viewModel.installedIds = installedIds;
        // These are copies because matchPacksById removes matches from them; what is left after
        // both calls are the packs that are new to the lists.
        ArrayList installedPacksCopy = new ArrayList<>(validationResult.installedItems);
        ArrayList availablePacksCopy = new ArrayList<>(sortedSourceItems);
        MutableStateFlow selectedPacks = viewModel.selectedPacks;
        // The chosen list is matched first, against installed packs and then source packs, so a
        // chosen pack keeps its place even if it is not installed.
        ArrayList updatedSelectedPacks = matchPacksById((List) selectedPacks.getValue(), installedPacksCopy, availablePacksCopy);
        MutableStateFlow availablePacks = viewModel.availablePacks;
        // The available list is matched against the remaining source packs and then the remaining
        // installed packs, so an installed pack the user moved back stays available.
        ArrayList updatedAvailablePacks = matchPacksById((List) availablePacks.getValue(), availablePacksCopy, installedPacksCopy);

        List noFlags = CollectionsKt.emptyList();
        ServicePacksUtils servicePacksUtils = viewModel.servicePacksUtils;

        // Installed packs left unmatched are added to the chosen list. Example: on the first load
        // both lists are empty, so every installed pack becomes chosen and every sorted source
        // pack becomes available.
        List selectedItems = CollectionsKt.plus((Collection) updatedSelectedPacks, (Iterable) installedPacksCopy);
        ArrayList selectedSummaries = new ArrayList<>(selectedItems.size());
        for (ContentSource pack : (List<ContentSource>) selectedItems) {
            List flags = (List) itemFlags.get(pack.uuid);
            // Each summary carries its error flags, or the shared empty list, and whether its id
            // is one of the service pack ids.
            selectedSummaries.add(new PackSummary(pack, flags != null ? flags : noFlags, servicePacksUtils.servicePackIds.contains(pack.uuid)));
        }
        // Service packs are moved to the end after merging, in both lists.
        selectedPacks.setValue(moveSelectedToEnd(selectedSummaries));

        List availableItems = CollectionsKt.plus((Collection) updatedAvailablePacks, (Iterable) availablePacksCopy);
        ArrayList availableSummaries = new ArrayList<>(availableItems.size());
        for (ContentSource pack : (List<ContentSource>) availableItems) {
            List flags = (List) itemFlags.get(pack.uuid);
            availableSummaries.add(new PackSummary(pack, flags == null ? noFlags : flags, servicePacksUtils.servicePackIds.contains(pack.uuid)));
        }
        availablePacks.setValue(moveSelectedToEnd(availableSummaries));
        // Failed folders are sent only when there are some, as a new ArrayList built from the
        // scan's set.
        if (!validationResult.failedFolders.isEmpty()) {
            viewModel.refreshEvents.tryEmit(new ArrayList<File>(validationResult.failedFolders));
        }
    }
}
