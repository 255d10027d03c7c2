/*
 * A coroutine body that moves the packs screen's state through progress to idle or error. It
 * updates installedIds only after prepareInstall returns, so a failure leaves the previous ids in
 * place.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Applies the packs chosen on the packs screen: stores them, in their order, as the installed packs
 * of the category (replacing the ones installed before) and copies the files that are installed
 * by copying. Progress and failure go to the screen's pack state; success sends the done event.
 */
class ApplyPacksBlock(private val viewModel: PacksViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        try {
            vm.packsState.value = PacksProgress(vm.stringsProvider.getString(R.string.installing_packs), 0, 0)
            @Suppress("UNCHECKED_CAST")
            val packs = ArrayList((vm.selectedPacks.value as List<PackSummary>).map { it.pack })
            @Suppress("UNCHECKED_CAST")
            val previouslyInstalled = ArrayList(vm.installedIds as List<UUID>)
            // Each progress report replaces the state with the current name and counts.
            vm.packsProcessor.prepareInstall(packs, previouslyInstalled) { name, progress, total ->
                vm.packsState.value = PacksProgress(name, progress, total)
            }
            vm.installedIds = packs.map { it.uuid }
            vm.packsState.value = PacksIdle.INSTANCE
            vm.refreshRequests.emit(Unit)
        } catch (e: CancellationException) {
            vm.packsState.value = PacksIdle.INSTANCE
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Falls back to toString when the exception has no message.
            vm.packsState.value = PacksError(e.localizedMessage ?: e.toString())
        }
    }
}
