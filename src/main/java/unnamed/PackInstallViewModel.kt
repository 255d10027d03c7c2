/*
 * Turns the result of importing one pack URI into either an error state or a success message. An
 * error state goes on the passed-in flow and suspends the import until the screen runs the state's
 * callback. A success message is emitted on events without waiting.
 */
package unnamed

import android.net.Uri
import com.zentano.terlauncher.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PackInstallViewModel(
    val themeApplier: ThemeApplier,
    val animationsProvider: AnimationsProvider,
    val settingsProvider: SettingsProvider,
    val packsInstaller: ModImporter,
    val stringsProvider: ResourceStrings,
) : BaseViewModel() {
    val resultState = MutableStateFlow<ImportState?>(null)
    /**
     * One slot of extra buffer with oldest-dropping means emit never suspends; with no collector
     * the message is lost, since nothing is replayed.
     */
    val events = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Reports through res rather than resultState; a Skipped result shows nothing and returns at
     * once.
     */
    suspend fun installFromUri(res: MutableStateFlow<ImportState?>, uri: Uri) {
        val result = packsInstaller.importIfSupported(uri, KeyValueCoroutine(res))
        when (result) {
            PackResult.SettingsJsonMissing -> {
                res.showAndWait { ErrorState(stringsProvider.getFormattedString(R.string.pack_settings_json_missing, uri), it) }
            }

            PackResult.Skipped -> {}
            PackResult.NotAPack -> {
                res.showAndWait { ErrorState(stringsProvider.getFormattedString(R.string.resource_is_not_a_pack, uri), it) }
            }

            is PackSuccess ->
                events.emit(stringsProvider.getFormattedString(R.string.pack_installed, result.packTitle))
        }
    }
}

/**
 * Puts the state that [state] makes on the import screen and waits until the screen has handled
 * it, that is, has run the callback the state is given.
 */
internal suspend fun MutableStateFlow<ImportState?>.showAndWait(state: (Action) -> ImportState) {
    val handled = CompletableDeferred<Unit>()
    value = state(Action { handled.complete(Unit) })
    // There is no timeout, so if the screen never runs the callback, the caller stays suspended
    // until cancelled.
    handled.await()
}
