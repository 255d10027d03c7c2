package unnamed

import android.net.Uri
import com.zentano.terlauncher.R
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
    val resultState = MutableStateFlow<UiState?>(null)
    /**
     * With one slot and DROP_OLDEST, emit never suspends. A new event replaces an undelivered one.
     */
    val events = MutableSharedFlow<UiEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Failures are emitted as Error state instead of thrown, so the batch continues with the next
     * URI.
     */
    suspend fun installFromUri(res: MutableStateFlow<UiState?>, uri: Uri) {
        val result = packsInstaller.importIfSupported(uri, KeyValueCoroutine(res))
        when (result) {
            ImportResult.SettingsMissing -> {
                res.emit(UiState.Error(stringsProvider.formatString(R.string.pack_settings_json_missing, uri)))
            }

            // Imported shows nothing; only PackSuccess sends a message, carrying the pack title.
            ImportResult.Imported -> {}
            ImportResult.NotAPack -> {
                res.emit(UiState.Error(stringsProvider.formatString(R.string.resource_is_not_a_pack, uri)))
            }

            is PackSuccess ->
                events.emit(UiEvent.Message(stringsProvider.formatString(R.string.pack_installed, result.packTitle)))
        }
    }
}
