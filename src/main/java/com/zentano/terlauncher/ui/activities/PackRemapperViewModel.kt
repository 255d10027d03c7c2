/*
 * Holds the state of a screen that remaps one pack, whose path is read from the saved state handle
 * under "pack_path". Each piece of UI state lives in a private mutable flow and is exposed through
 * a read-only view. The screen state starts as LoadingState. Construction launches a coroutine
 * that runs LoadStateBlock on the IO dispatcher. runRemap runs RemapBlock the same way, and
 * requireLoadedState guards any operation that needs the state to have reached LoadedState.
 */
package com.zentano.terlauncher.ui.activities

import com.zentano.terlauncher.logic.other.RemapOption
import unnamed.AppContext
import unnamed.CoroutineDispatchers
import unnamed.DerivedFlow
import unnamed.LoadStateBlock
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.MappingsProvider
import unnamed.MutableValueFlow
import unnamed.ObservableFlow
import unnamed.PackDataStorage
import unnamed.PackFiles
import unnamed.RemapBlock
import unnamed.RemapInput
import unnamed.SettingsProvider
import unnamed.StateHandle
import unnamed.ViewModelBase
import unnamed.launch
import unnamed.mutableValueFlowOf
import unnamed.viewModelScope
import unnamed.withContext

class PackRemapperViewModel(
    private val context: AppContext,
    private val settingsProvider: SettingsProvider,
    private val packDataStorage: PackDataStorage,
    private val mappingsProvider: MappingsProvider,
    savedStateHandle: StateHandle
) : ViewModelBase() {
    /**
     * The !! throws at construction if the handle has no "pack_path", so the screen can't be
     * opened without it.
     */
    private val packPath: String = savedStateHandle.get<String>("pack_path")!!

    interface State

    private val stateFlow: MutableValueFlow<State> = mutableValueFlowOf(LoadingState)
    val stateView: ObservableFlow<State> = stateFlow

    private val loadingFlow: MutableValueFlow<Boolean> = mutableValueFlowOf(false)
    val loadingView: ObservableFlow<Boolean> = loadingFlow

    private val selectionFlow: MutableValueFlow<Int?> = mutableValueFlowOf(null)
    val selectionView: ObservableFlow<*> = DerivedFlow(selectionFlow, 0)

    private val savingFlow: MutableValueFlow<Boolean> = mutableValueFlowOf(false)
    val savingView: ObservableFlow<Boolean> = savingFlow

    private val queryFlow: MutableValueFlow<String> = mutableValueFlowOf("")
    val queryView: ObservableFlow<String> = queryFlow

    init {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.IO, LoadStateBlock(this@PackRemapperViewModel, null))
        }
    }

    /**
     * Throws IllegalStateException through error() while the state is still LoadingState or holds
     * any other non-LoadedState value, so callers must wait until loading has finished.
     */
    private fun requireLoadedState(): LoadedState =
        stateFlow.value as? LoadedState ?: error("Can't perform an operation if no state is loaded")

    /**
     * withContext suspends the caller until RemapBlock has finished on the IO dispatcher, so the
     * remap never runs on the caller's thread.
     */
    private suspend fun runRemap(input: RemapInput, option: RemapOption) {
        withContext(CoroutineDispatchers.IO, RemapBlock(this, input, option, null))
    }

    // Pairs every field of the source with the same field of the destination
    fun buildFieldPairs(fieldSource: PackFiles, fieldDestination: PackFiles): List<Pair<String, String>> =
        listOf(
            Pair(fieldSource.first, fieldDestination.first),
            Pair(fieldSource.second, fieldDestination.second),
            Pair(fieldSource.third, fieldDestination.third),
            Pair(fieldSource.fourth, fieldDestination.fourth),
            Pair(fieldSource.fifth, fieldDestination.fifth),
            Pair(fieldSource.sixth, fieldDestination.sixth),
        )
}
