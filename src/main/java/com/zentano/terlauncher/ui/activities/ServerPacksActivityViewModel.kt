/*
 * Loads the server packs of one type, chosen by the "serverPacksType" saved-state entry, then
 * filters and sorts them for display. On creation it sets the mods warning and starts loading in
 * the view-model scope, with isLoading set for the whole load. applyDataChanges rebuilds the shown
 * list from packs, the selected tags, searchQuery and the sort settings in a fresh job that
 * replaces the previous one under lock. updatePack and setSort change the inputs, but only
 * updatePack rebuilds the list itself. pendingScroll rides along with the next published list and
 * is then reset.
 */
package com.zentano.terlauncher.ui.activities

import com.zentano.terlauncher.logic.other.PackTag
import com.zentano.terlauncher.logic.other.ServerPacksType

import unnamed.AppContext
import unnamed.GlobalState
import unnamed.LoadPacksBlock
import unnamed.PackDataStorage
import unnamed.PackState
import unnamed.PacksFlowMapping
import unnamed.PacksInstaller
import unnamed.ServerPack
import unnamed.ServerUtils
import unnamed.SettingsProvider
import unnamed.a30
import unnamed.ah0
import unnamed.aq
import unnamed.as1
import unnamed.c02
import unnamed.d12
import unnamed.dj0
import unnamed.eg2
import unnamed.hg1
import unnamed.ie0
import unnamed.js0
import unnamed.lx1
import unnamed.mc0
import unnamed.ms0
import unnamed.uk1
import unnamed.w50
import unnamed.zz1
import java.util.UUID

class ServerPacksActivityViewModel(val context: AppContext, val settingsProvider: SettingsProvider, val globalState: GlobalState, val packDataStorage: PackDataStorage, val serverUtils: ServerUtils, val packsInstaller: PacksInstaller, savedStateHandle: as1) : eg2() {

    /**
     * In this class, only applyDataChanges writes it, always with the list and pendingScroll
     * together.
     */
    val mutableDisplayedPacks = c02.a<hg1<List<ServerPack>, ScrollBehavior>>(hg1(w50.o, ScrollBehavior.DO_NOTHING))

    val mutableIsLoading = c02.a(false)

    val mutableSelectedTags = c02.a<List<PackTag>>(w50.o)

    val mutableDownloadDialog = c02.a<DownloadPackDialog?>(null)

    val mutableEvents = lx1.a<Unit?>(0, 0, null, 7)

    val mutableHasCompatiblePacks = c02.a(false)

    val mutableRequestedType = c02.a<ServerPacksType?>(null)

    val mutableShowModsWarning = c02.a(false)

    /**
     * If the lookup yields null, !! throws and the view model cannot be constructed.
     */
    val packsType = savedStateHandle.a["serverPacksType"]!! as ServerPacksType

    /**
     * Holds the full unfiltered list. While it is null, applyDataChanges and updatePack return
     * without doing anything.
     */
    var packs: List<ServerPack>? = null
    /**
     * Sort key: 1 is size, 2 is lastUpdated, 3 is downloads, 4 is likes and 5 is name. Any other
     * value makes applyDataChanges throw ie0. The defaults, 3 with sortOrder 2, put the most
     * downloaded packs first.
     */
    var sortField = 3
    /** 1 is ascending; 2 is descending. */
    var sortOrder = 2
    /** Case-insensitive name filter; empty means no filtering. */
    var searchQuery = ""

    val displayedPacks: zz1<hg1<List<ServerPack>, ScrollBehavior>> = mutableDisplayedPacks

    val isLoading: zz1<Boolean> = mutableIsLoading

    val selectedTags: zz1<List<PackTag>> = mutableSelectedTags

    val downloadDialog: mc0<DownloadPackDialog?> = mutableDownloadDialog

    val events: mc0<Unit?> = mutableEvents

    val hasCompatiblePacks: zz1<Boolean> = mutableHasCompatiblePacks

    val displayedPacksCount = PacksFlowMapping(displayedPacks, 1)

    val scrollBehavior = PacksFlowMapping(displayedPacks, 2)

    val requestedType: mc0<ServerPacksType?> = mutableRequestedType

    val showModsWarning: mc0<Boolean> = mutableShowModsWarning

    /**
     * Set before a rebuild to ask for a scroll, and reset once a list carries it, so each request
     * applies to one list only.
     */
    var pendingScroll = ScrollBehavior.DO_NOTHING
    val lock = Any() // Guards replacing [job].
    /**
     * Holds the running filter-and-sort work, and each applyDataChanges replaces it.
     */
    var job: js0 = ms0(null)

    init {
        // The warning shows only for Mods packs, and only while the modsWarning setting is on.
        mutableShowModsWarning.j((packsType == (ServerPacksType.Mods) && settingsProvider.modsWarning.get()))
        dj0.i(uk1.l(this), null, 0, {
            try {
                // Cleared in finally, so the loading flag drops even if loading throws.
                mutableIsLoading.j(true)
                dj0.q(a30.b, LoadPacksBlock(this@ServerPacksActivityViewModel, null))
            } finally {
                mutableIsLoading.j(false)
            }
        }, 3, null)
    }

    fun applyDataChanges() {
        // The lock stops two callers from both reading the old job and both overwriting it, which
        // would leave one job untracked.
        synchronized(lock) {
            job.a(null)
            job = dj0.i(uk1.l(this), a30.b, 0, {
                // The list is read once into a local, so an updatePack that swaps the list cannot
                // change it mid-run.
                val packs = packs ?: return@i
                val installedPackTags = packDataStorage.get(packsType).installedTags()

                var filteredPacks = packs
                // True when at least one pack shares a tag with an installed pack. With no such
                // tag, the tag filter below is skipped even if tags are selected.
                val isCompatible = filteredPacks.any { it.tags.any { tag -> tag in installedPackTags } }
                mutableHasCompatiblePacks.j(isCompatible)

                // Filter
                if (isCompatible && selectedTags.value.isNotEmpty())
                    // Keeps a pack if it has any one of the selected tags, not all of them.
                    filteredPacks = filteredPacks.filter { pack -> selectedTags.value.any { tag -> pack.tags.contains(tag) } }
                if (searchQuery.isNotEmpty())
                    filteredPacks = filteredPacks.filter { pack -> d12.z(pack.name, searchQuery, true) }

                // For example, sortField 4 with sortOrder 2 orders the packs by likes, highest
                // first.
                filteredPacks = when (sortField) {
                    1 -> when (sortOrder) {
                        1 -> aq.G(filteredPacks, Comparator<ServerPack> { p1, p2 -> p1.size.compareTo(p2.size) })
                        2 -> aq.G(filteredPacks, Comparator<ServerPack> { p1, p2 -> p2.size.compareTo(p1.size) })
                        else -> throw ie0()
                    }
                    2 -> when (sortOrder) {
                        1 -> aq.G(filteredPacks, Comparator<ServerPack> { p1, p2 -> p1.lastUpdated.compareTo(p2.lastUpdated) })
                        2 -> aq.G(filteredPacks, Comparator<ServerPack> { p1, p2 -> p2.lastUpdated.compareTo(p1.lastUpdated) })
                        else -> throw ie0()
                    }
                    3 -> when (sortOrder) {
                        1 -> aq.G(filteredPacks, Comparator<ServerPack> { p1, p2 -> p1.downloads.compareTo(p2.downloads) })
                        2 -> aq.G(filteredPacks, Comparator<ServerPack> { p1, p2 -> p2.downloads.compareTo(p1.downloads) })
                        else -> throw ie0()
                    }
                    4 -> when (sortOrder) {
                        1 -> aq.G(filteredPacks, Comparator<ServerPack> { p1, p2 -> p1.likes.compareTo(p2.likes) })
                        2 -> aq.G(filteredPacks, Comparator<ServerPack> { p1, p2 -> p2.likes.compareTo(p1.likes) })
                        else -> throw ie0()
                    }
                    5 -> when (sortOrder) {
                        1 -> aq.G(filteredPacks, Comparator<ServerPack> { p1, p2 -> p1.name.compareTo(p2.name) })
                        2 -> aq.G(filteredPacks, Comparator<ServerPack> { p1, p2 -> p2.name.compareTo(p1.name) })
                        else -> throw ie0()
                    }
                    else -> throw ie0()
                }
                // Publishes the result together with the scroll request stored at this moment.
                mutableDisplayedPacks.k(null, hg1(filteredPacks, pendingScroll))
                pendingScroll = ScrollBehavior.DO_NOTHING
            }, 2, null)
        }
    }

    fun updatePack(packId: UUID, state: PackState) {
        val packs = packs
        if (packs == null) return
        val index = packs.indexOfFirst { pack -> pack.id == packId }
        if (index == -1) return

        // Builds a new list with only the matching pack's state replaced, instead of changing the
        // old list in place. An unknown id leaves everything as it was.
        this.packs = packs.toMutableList().apply { set(index, get(index).copy(state = state)) }
        applyDataChanges()
    }

    /** If [sortField] is already selected, it flips the current [sortOrder] - otherwise, [sortField] is selected with the given [sortOrder]. */
    fun setSort(sortField: Int, sortOrder: Int) {
        // For example, with field 3 and order 2, setSort(3, 1) gives order 1 because the given
        // order is ignored, while setSort(5, 1) gives field 5 with order 1. Nothing is rebuilt
        // here, so applyDataChanges must run afterwards. A current order other than 1 or 2 throws
        // ie0.
        this.sortOrder = if (this.sortField == sortField) {
            when (this.sortOrder) {
                1 -> 2
                2 -> 1
                else -> throw ie0()
            }
        } else {
            this.sortField = sortField
            sortOrder
        }
    }

    data class DownloadPackDialog(val title: String, val message: String, val onCancelClicked: ah0<Unit>)

    enum class ScrollBehavior { SCROLL_TO_TOP, DO_NOTHING }
}
