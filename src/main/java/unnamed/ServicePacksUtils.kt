/*
 * Copies each bundled pack from the assets into a temporary file, reads its GUID, imports it
 * through ModImporter, then deletes the copy. The recorded ids feed a later check that each pack's
 * folder still exists.
 */
package unnamed

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.UUID
import java.util.zip.ZipInputStream

/**
 * The app's service packs: pack archives shipped in the assets folder "service_packs". At start-up
 * they are installed into the packs folder (replacing the installed copy only when the setting
 * says so), and their ids are kept: the pack lists show service packs last and offer no add or
 * delete for them.
 */
class ServicePacksUtils(private val modImporter: ModImporter, private val settings: PreferenceStore) {
    /**
     * Only ensureServicePacks fills this set, so checkForErrorTraps checks nothing until that has
     * run. Asset order is kept and repeats are dropped.
     */
    @JvmField val servicePackIds: MutableSet<UUID> = LinkedHashSet()

    /** Installs the service packs that are missing (or all of them, per the setting). */
    suspend fun ensureServicePacks() {
        val assets = modImporter.context.assets
        // A null asset listing counts as empty, and other file types in the folder are skipped.
        val names = assets.list(FOLDER).orEmpty().filter { it.endsWith(".tl") || it.endsWith(".zip") }
        // A null setting counts as false.
        val replace = settings.replaceServicePacksEveryLaunch.get() == true
        for (name in names) {
            // The import takes a Uri, so each asset is first copied to a real file in the cache.
            val copy = File(modImporter.context.cacheDir, "service_pack_$name")
            assets.open("$FOLDER/$name").use { input -> copy.outputStream().use { input.copyTo(it) } }
            try {
                // An archive without Settings.json is still imported but is not recorded as a
                // service pack.
                readGuid(copy)?.let { servicePackIds.add(it) }
                // importModPack gets a callback that returns the same replace flag for every pack.
                modImporter.importModPack(Uri.fromFile(copy)) { replace }
            } finally {
                // The copy is deleted even if reading or importing throws; the exception still
                // propagates and stops the remaining packs.
                copy.delete()
            }
        }
    }

    /** Before the game starts: reports service packs whose folder has gone from the packs folder. */
    fun checkForErrorTraps() {
        val packsDir = modImporter.globalState.packsDir
        for (id in servicePackIds) {
            if (!File(packsDir, id.toString()).exists()) {
                FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Service pack $id is not installed"))
            }
        }
    }

    /**
     * Walks the entries up to the first one named exactly Settings.json, parses its text and takes
     * the guid. Returns null if there is no such entry.
     */
    private fun readGuid(archive: File): UUID? = ZipInputStream(archive.inputStream()).use { zip ->
        generateSequence { zip.nextEntry }.firstOrNull { it.name == "Settings.json" }
            ?.let { StreamUtils.parseSettings(zip.reader().readText()).guid }
    }

    private companion object {
        const val FOLDER = "service_packs"
    }
}
