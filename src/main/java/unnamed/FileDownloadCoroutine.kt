/*
 * Downloads and installs a server pack, writing progress into selectedState while the installer
 * runs and clearing it afterward whether or not the install succeeds. A failure emits a message on
 * refreshEvents and stops. On success, the matching cachedPacks entry is swapped for a copy
 * holding the returned directory, the packs are reloaded, and the pack is marked downloaded.
 */
package unnamed

import com.zentano.terlauncher.R
import kotlinx.coroutines.CancellationException

internal suspend fun PackBrowserViewModel.downloadFile(pack: ServerPack) {
        val dir = try {
            try {
                packsInstaller.downloadAndInstall(
                    packId = pack.id,
                    zipUrl = pack.serverPackZipUrl,
                    packDestinationDir = pack.localPackDir,
                    bonusKey = pack.bonusKey
                ) { progress -> selectedState.value = progress }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops instead of being reported as a
                // failed download.
                if (e is CancellationException) throw e
                val context = stringsProvider
                refreshEvents.emit(context.getString(R.string.download_failed))
                return
            }
        } finally {
            selectedState.value = null
        }

        val packId = pack.id
        val byId = cachedPacks
        byId?.let { current ->
            val index = current.indexOfFirst { (it as ServerPack).id == packId }
            if (index != -1) {
                val updated = current.toMutableList()
                val target = updated[index]
                updated[index] = ServerPack.copy(target as ServerPack, null, dir, 8)
                cachedPacks = updated
                reloadPacks()
            }
        }
        markDownloaded(pack.id)
    }
