package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads a server pack's archive and installs it, for the server pack list (PackBrowserViewModel:
 * progress in selectedState, outcome as a message) or the pack details screen (PackViewModel:
 * DualSingleton.second in stateHolder while it runs, then the pack id in installEvents or a failure
 * in errorEvents).
 */
class ServerPackDownloadTask(
    private val target: Any,
    private val pack: ServerPack,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (target) {
            is PackBrowserViewModel -> {
                val strings = target.stringsProvider
                try {
                    if (install(target.packsInstaller, scope) { target.selectedState.value = it }) {
                        target.markDownloaded(pack.id)
                        target.refreshEvents.tryEmit(strings.getFormattedString(R.string.pack_installed, pack.title))
                    } else {
                        target.refreshEvents.tryEmit(strings.getString(R.string.download_failed))
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    FirebaseCrashlytics.getInstance().recordException(e)
                    target.refreshEvents.tryEmit(strings.getString(R.string.download_failed))
                } finally {
                    target.selectedState.value = null
                }
            }
            is PackViewModel -> {
                target.stateHolder.value = DualSingleton.second
                try {
                    if (install(target.packsInstaller, scope) {}) {
                        target.updateEvents.tryEmit(ServerPackState(PackViewModel.findPackById(target), pack))
                        target.installEvents.tryEmit(pack.id)
                    } else {
                        target.errorEvents.tryEmit(Unit)
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    FirebaseCrashlytics.getInstance().recordException(e)
                    target.errorEvents.tryEmit(Unit)
                } finally {
                    target.stateHolder.value = DualSingleton.first
                }
            }
        }
    }

    /**
     * Installs the pack through the first commit's server pack import (ModPackImporter): a bonus
     * pack is decrypted with its key, and an installed older version is replaced with its mods'
     * saved data carried over. True when the pack was installed.
     */
    private suspend fun install(installer: ModImporter, scope: CoroutineScope, onProgress: (Int) -> Unit): Boolean {
        val installed = installer.globalState.packsDir.listFiles()?.firstOrNull { folder ->
            folder.isDirectory && runCatching { ContentSource(installer.packDataStorage, folder).uuid == pack.id }.getOrDefault(false)
        }
        ModPackImporter(installer, pack.bonusKey, pack.serverPackZipUrl, installed, pack.id) { step, _, percent ->
            if (step == 1) onProgress(percent)
        }.invoke(scope)
        return true
    }
}
