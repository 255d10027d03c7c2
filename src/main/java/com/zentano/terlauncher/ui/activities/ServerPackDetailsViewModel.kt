/*
 * Loads the details of one server pack, identified by the packId and packType entries of the saved
 * state handle. Construction launches one IO coroutine that fetches the pack from serverUtils in
 * the language of the language setting. It then runs LocalPackBlock and emits both results
 * together as Data. A failed fetch is logged, reported to Crashlytics unless it is an
 * UnknownHostException, and sets loadingFlow to true. The coroutine then ends without emitting
 * Data. Details, actions and errors go through separate event channels, exposed as read-only
 * views.
 */
package com.zentano.terlauncher.ui.activities

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.other.PacksType
import java.net.UnknownHostException
import java.util.UUID
import unnamed.CoroutineDispatchers
import unnamed.DetailsLoading
import unnamed.ExceptionLogger
import unnamed.GlobalState
import unnamed.LocalPack
import unnamed.LocalPackBlock
import unnamed.LocaleHelper
import unnamed.MutableEventFlow
import unnamed.MutableValueFlow
import unnamed.ObservableFlow
import unnamed.OverflowPolicy
import unnamed.PackDataStorage
import unnamed.PacksInstaller
import unnamed.PendingTask
import unnamed.ServerPack
import unnamed.ServerUtils
import unnamed.SettingsProvider
import unnamed.StateHandle
import unnamed.ViewModelBase
import unnamed.launch
import unnamed.mutableEventFlowOf
import unnamed.mutableValueFlowOf
import unnamed.viewModelScope
import unnamed.withContext

class ServerPackDetailsViewModel(
    private val globalState: GlobalState,
    private val settingsProvider: SettingsProvider,
    private val packDataStorage: PackDataStorage,
    serverUtils: ServerUtils,
    private val packsInstaller: PacksInstaller,
    savedStateHandle: StateHandle
) : ViewModelBase() {
    /**
     * A missing or malformed "packId" makes UUID.fromString throw at construction, because
     * fromString never returns null.
     */
    private val packId: UUID = UUID.fromString(savedStateHandle.get<String>("packId"))!!
    private val packsType: PacksType = savedStateHandle.get<PacksType>("packType")!!

    interface ServerPackEvent

    data class Data(
        val localPack: LocalPack?,
        val serverPack: ServerPack,
    )

    /**
     * replay = 1 keeps the latest Data, so a collector that subscribes after the emission still
     * receives it.
     */
    private val detailsChannel: MutableEventFlow<Data> =
        mutableEventFlowOf(replay = 1, onBufferOverflow = OverflowPolicy.DROP_OLDEST)

    // Becomes true when the server pack can't be loaded
    private val loadingFlow: MutableValueFlow<Boolean> = mutableValueFlowOf(false)
    private val actionChannel: MutableEventFlow<ServerPackEvent> =
        mutableEventFlowOf(replay = 1, onBufferOverflow = OverflowPolicy.DROP_OLDEST)
    /**
     * Without replay, an error reaches only collectors present when it is emitted, and one
     * buffered slot drops the oldest error when full.
     */
    private val errorChannel: MutableEventFlow<Any> =
        mutableEventFlowOf(extraBufferCapacity = 1, onBufferOverflow = OverflowPolicy.DROP_OLDEST)
    private val stateFlow: MutableValueFlow<DetailsLoading> = mutableValueFlowOf(DetailsLoading)

    val stateView: ObservableFlow<Data> = detailsChannel
    val loadingView: ObservableFlow<Boolean> = loadingFlow
    val actionView: ObservableFlow<ServerPackEvent> = actionChannel
    val errorView: ObservableFlow<Any> = errorChannel
    val detailsView: ObservableFlow<DetailsLoading> = stateFlow

    private var loadJob: PendingTask? = null

    init {
        viewModelScope.launch(CoroutineDispatchers.IO) {
            // The setting is turned into a Locale, and only its language code is sent with the
            // request.
            val language = LocaleHelper.toLocale(settingsProvider.language.get()).language

            val serverPack = try {
                serverUtils.getServerPack(packId, language)
            } catch (e: Exception) {
                // Every exception is logged locally before the Crashlytics check.
                ExceptionLogger.log(e)
                // A missing connection is not reported to Crashlytics
                if (e !is UnknownHostException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                loadingFlow.value = true
                return@launch
            }

            // This runs only after a successful fetch. localPack may be null, which Data allows
            // when no local copy exists.
            val localPack = withContext(CoroutineDispatchers.IO, LocalPackBlock(this@ServerPackDetailsViewModel, null))
            detailsChannel.emit(Data(localPack, serverPack))
        }
    }
}
