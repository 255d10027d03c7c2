/*
 * Builds update entries for the locally installed packs. It lists the directories under the global
 * packs folder and turns each into a ContentSource, sends every pack's uuid and rank to the
 * server, and pairs each returned item with the local pack that has the same uuid. A failed
 * request gives an empty list and is reported unless ignorable, while cancellation is rethrown.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException

class PackEntryLoader(
    private val globalState: LogFileManager,
    private val packDataStorage: PackDataStorage,
    private val serverUtils: PackRepository
) {
    suspend fun loadPackEntries(): List<PackToUpdate> {
        val packsParent = globalState.packsDir
        val packDirs = FileUtils.listFiles(packsParent) { it.isDirectory }

        val allPacks = packDirs
            .filter { it.exists() }
            .mapNotNull { directory ->
                try {
                    // A directory whose ContentSource constructor throws is skipped, so it is left
                    // out of the server request too.
                    ContentSource(packDataStorage, directory)
                } catch (_: Exception) {
                    null
                }
            }

        val packMetas = allPacks.map { PackVersionInfo(it.uuid, it.rank) }

        return try {
            val response = serverUtils.checkPackUpdates(packMetas).items

            response.mapNotNull { serverMeta ->
                val pack = allPacks.firstOrNull { it.uuid == serverMeta.uuid }
                pack?.let { PackToUpdate(it, serverMeta) }
            }
        } catch (e: Exception) {
            handleLoadFailure(e)
            emptyList()
        }
    }

    private fun handleLoadFailure(e: Exception) {
        // Rethrowing keeps coroutine cancellation from turning into an empty result.
        if (e is CancellationException) throw e
        if (!isIgnorableException(e)) {
            CrashReporter.report(FirebaseCrashlytics.getInstance(), e)
        }
    }
}
