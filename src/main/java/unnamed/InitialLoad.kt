/*
 * Coroutine body that fills the pack-selection model's loadState. It opens the pack at packPath,
 * asks the mappings provider for its texture item, and stores either RemapperLoaded or a
 * RemapperError. Afterwards it raises processingFlag only after a successful load.
 */
package unnamed

import com.zentano.terlauncher.R
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the remapper's pack and finds the armor set its textures belong to; without one the
 * remapper shows an error. The warning that changes are lost on a pack update is shown once.
 */
class InitialLoad(private val viewModel: PackSelectionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.loadState.value = try {
            val pack = ContentSource(vm.packDataStorage, File(vm.packPath))
            val item = vm.mappingsProvider.findTexturePack(pack)
            if (item == null) {
                RemapperError(vm.stringsProvider.getString(R.string.armor_remapper_no_armor_found))
            } else {
                RemapperLoaded(pack, item)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            // Other failures are recorded with Crashlytics and shown with the localized message,
            // or with toString when that message is null.
            RemapperError(vm.stringsProvider.getFormattedString(R.string.error_occurred_message, e.localizedMessage ?: e.toString()))
        }
        // Comparing with != true treats a stored false and a missing null value alike as not yet
        // shown.
        if (vm.loadState.value is RemapperLoaded && vm.settingsProvider.armorRemappingWarningShown.get() != true) {
            vm.processingFlag.value = true
        }
    }
}
