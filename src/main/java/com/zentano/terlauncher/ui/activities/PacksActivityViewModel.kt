/*
 * Backs a catalog screen for one PacksType, read from the saved state handle. A list of packs to
 * install and a list of source packs are each combined with the shared searchQuery into a name
 * filter that ignores case. Those filtered lists then drive showCatalogAnimation. loadData runs
 * LoadDataBlock on the IO dispatcher while loadingFlag is raised, and cancels any earlier load
 * first. deselectPack moves one pack from the install list to the front of the source list.
 */
package com.zentano.terlauncher.ui.activities

import com.zentano.terlauncher.logic.other.PacksType
import unnamed.AppContext
import unnamed.CombinedFlow
import unnamed.CoroutineDispatchers
import unnamed.DerivedFlow
import unnamed.FlowOps
import unnamed.HiddenSelection
import unnamed.LoadDataBlock
import unnamed.MutableEventFlow
import unnamed.MutableValueFlow
import unnamed.ObservableFlow
import unnamed.OverflowPolicy
import unnamed.PackDataStorage
import unnamed.PackItem
import unnamed.PackListSource
import unnamed.PackUtils
import unnamed.PacksProcessor
import unnamed.StateHandle
import unnamed.Task
import unnamed.ValueFlow
import unnamed.ViewModelBase
import unnamed.launch
import unnamed.mutableEventFlowOf
import unnamed.mutableValueFlowOf
import unnamed.removeAt
import unnamed.viewModelScope
import unnamed.withContext

class PacksActivityViewModel(
    private val context: AppContext,
    packDataStorage: PackDataStorage,
    private val packUtils: PackUtils,
    private val packsProcessor: PacksProcessor,
    savedStateHandle: StateHandle
) : ViewModelBase() {

    interface UiEvent

    /**
     * The !! throws at construction if "packs_type" was not passed.
     */
    private val packsType: PacksType = savedStateHandle.get<PacksType>("packs_type")!!

    private val packsFlow: PackListSource = packDataStorage.getEntitiesFlow(packsType)
    val searchQuery: MutableValueFlow<String> = mutableValueFlowOf("")

    private val installSourceFlow: MutableValueFlow<List<PackItem>> = mutableValueFlowOf(emptyList())
    private val sourcePacksFlow: MutableValueFlow<List<PackItem>> = mutableValueFlowOf(emptyList())

    private val loadingFlag: MutableValueFlow<Boolean> = mutableValueFlowOf(false) // Whether the data is loading
    /**
     * With one extra buffer slot and DROP_OLDEST, a new event replaces an undelivered older one
     * instead of suspending the sender.
     */
    private val installChannel: MutableEventFlow<UiEvent> =
        mutableEventFlowOf(extraBufferCapacity = 1, onBufferOverflow = OverflowPolicy.DROP_OLDEST)
    private val sourceChannel: MutableEventFlow<UiEvent> =
        mutableEventFlowOf(extraBufferCapacity = 1, onBufferOverflow = OverflowPolicy.DROP_OLDEST)

    private val selectionFlow: MutableValueFlow<HiddenSelection> = mutableValueFlowOf(HiddenSelection)

    val loadingState: ValueFlow<Boolean> = loadingFlag
    val installChannelView: ObservableFlow<UiEvent> = installChannel
    val sourceChannelView: ObservableFlow<UiEvent> = sourceChannel
    val selectionView: ValueFlow<HiddenSelection> = selectionFlow

    /**
     * An empty query keeps every pack because contains("") is true, and case is ignored, so a pack
     * named "Forest" matches the query "for".
     */
    val packsToInstall: ObservableFlow<List<PackItem>> = FlowOps.distinct(
        CombinedFlow(installSourceFlow, searchQuery) { list: List<PackItem>, query: String ->
            list.filter { it.pack.name.contains(query, true) }
        }
    )

    val sourcePacks: ObservableFlow<List<PackItem>> = FlowOps.distinct(
        CombinedFlow(sourcePacksFlow, searchQuery) { list: List<PackItem>, query: String ->
            list.filter { it.pack.name.contains(query, true) }
        }
    )

    val packsToInstallView: ObservableFlow<*> = FlowOps.distinct(DerivedFlow(packsToInstall, 1))

    /**
     * True when both filtered lists are empty, so a search with no hits in either list also gives
     * true, not only an empty catalog.
     */
    val showCatalogAnimation: ObservableFlow<Boolean> = FlowOps.distinct(
        CombinedFlow(packsToInstall, sourcePacks) { toInstall: List<PackItem>, source: List<PackItem> ->
            toInstall.isEmpty() && source.isEmpty()
        }
    )

    private var loadJob: Task? = null

    init {
        loadData()
    }

    fun loadData() {
        // A reload replaces a load still in progress instead of running beside it.
        loadJob?.cancel(null)

        loadJob = viewModelScope.launch {
            // The finally clears loadingFlag whether LoadDataBlock returns, throws or is
            // cancelled.
            try {
                loadingFlag.value = true
                withContext(CoroutineDispatchers.IO, LoadDataBlock(this@PacksActivityViewModel, null))
            } finally {
                loadingFlag.value = false
            }
        }
    }

    fun deselectPack(pack: PackItem) {
        val source = installSourceFlow.value
        // indexOf compares with equals and finds the first equal item. When the pack is not in the
        // install list it returns -1, and neither list changes.
        val toDeselect = source.indexOf(pack)

        if (toDeselect != -1) {
            installSourceFlow.value = source.removeAt(toDeselect)
            // The pack is put first, so a source list [B, C] becomes [A, B, C] after A is
            // deselected.
            sourcePacksFlow.value = listOf(pack) + sourcePacksFlow.value
        }
    }
}
