package unnamed

import com.zentano.terlauncher.R
import kotlinx.coroutines.CancellationException

private suspend fun PackBrowserViewModel.downloadFile(pack: ServerPack) {
        val dir = try {
            try {
                packsInstaller.downloadAndInstall(
                    packId = pack.id,
                    zipUrl = pack.serverPackZipUrl,
                    packDestinationDir = pack.localPackDir,
                    bonusKey = pack.bonusKey
                ) { progress -> _downloadProgress.value = progress }
            } catch (e: Exception) {
                // Cancellation is rethrown so it propagates instead of being reported as a failed
                // download.
                if (e is CancellationException) throw e
                val context = stringsProvider
                _events.emit(context.getString(R.string.download_failed))
                return
            }
        } finally {
            // Cleared on every exit path, including the early return.
            _packBeingDownloaded.value = null
        }

        val packId = pack.id
        val byId = _serverPacks
        byId?.let { current ->
            val index = current.indexOfFirst { it.id == packId }
            // If the pack is no longer listed, the list is kept as it is, but the pack is still
            // marked downloaded.
            if (index != -1) {
                val updated = current.toMutableList()
                val target = updated[index]
                updated[index] = target.copy(localPackDir = dir)
                _serverPacks = updated
                loadServerPacks()
            }
        }
        markDownloaded(pack.id)
    }
