/*
 * Imports a mod pack from a content URI that names a .tl or .zip archive, and starts server pack
 * downloads through ModPackImporter. The archive is read twice. The first pass gathers the entry
 * names and the Settings.json text, whose guid finds any installed pack to replace once the
 * overwrite callback agrees. The target folder is then picked and checked before the second pass
 * unzips into it.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModImporter(
    val context: Context,
    val stringsProvider: ResourceStrings,
    val modsDataSaver: ModIndexCache,
    val globalState: LogFileManager,
    val packUtils: PackManager,
    val packDataStorage: PackDataStorage,
) {
    suspend fun importModPack(uri: Uri, overwrite: suspend (String) -> Boolean): PackResult {
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        }
        if (input == null) {
            return PackResult.SettingsJsonMissing
        }

        val entryNames = mutableListOf<String>()
        // Only a root entry named exactly Settings.json counts, and only its first occurrence is
        // read. Every entry name is kept for the folder check.
        val content = ZipInputStream(input).use { zipInputStream ->
            var settings: String? = null
            while (true) {
                val entry = zipInputStream.nextEntry ?: break
                entryNames.add(entry.name)
                if (settings == null && entry.name == "Settings.json") {
                    settings = zipInputStream.reader().readText()
                }
            }
            settings
        }
        if (content == null) {
            return PackResult.SettingsJsonMissing
        }

        val settings = StreamUtils.parseSettings(content)
        val uuid = settings.guid
        val modsDir = globalState.packsDir

        // Folders that fail to load as ContentSource are skipped instead of failing the import.
        val packs = FileUtils.listFiles(modsDir) { it.isDirectory }
            .mapNotNull { file ->
                val storage = packDataStorage
                if (file.exists()) {
                    try {
                        ContentSource(storage, file)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            }

        // Declining the overwrite returns Skipped before anything on disk changes.
        val existingFolder = packs.firstOrNull { it.uuid == uuid }?.let { existingPack ->
            if (!overwrite(existingPack.name)) {
                return PackResult.Skipped
            }
            existingPack.folder
        }

        val baseName = uuid.toString()
        var newFile = File(modsDir, baseName)
        var counter = 2
        // Example: if the guid folder abc is taken by another pack, abc (2) and then abc (3) are
        // tried. If the matching pack itself owns abc, the loop stops there and that folder is
        // reused once it is deleted.
        while (newFile.exists() && newFile != existingFolder) {
            newFile = File(modsDir, "$baseName ($counter)")
            counter += 1
        }
        // This check runs before the old folder is deleted, so a refused archive leaves the
        // installed pack in place.
        if (entryNames.any { !isInsideFolder(newFile, it) }) {
            return PackResult.SettingsJsonMissing
        }
        existingFolder?.deleteRecursively()

        // The first stream was consumed by the scan, so the archive is opened again for unzipping.
        val result2 = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        }
        val result = if (result2 == null) {
            PackResult.SettingsJsonMissing
        } else {
            ZipInputStream(result2).use { zipInputStream ->
                zipInputStream.unzip(newFile.absolutePath, ByteCounter())
            }
            PackSuccess(settings.title)
        }
        return result
    }

    private fun isInsideFolder(folder: File, name: String): Boolean {
        val root = folder.canonicalFile
        val target = File(root, name).canonicalFile
        // Canonical paths are compared, so a name such as ../x resolves beside the folder and
        // fails. The separator keeps a sibling such as abc2 from passing as inside abc.
        return target.path == root.path || target.path.startsWith(root.path + File.separator)
    }

    suspend fun importIfSupported(uri: Uri, overwrite: suspend (String) -> Boolean): PackResult {
        val displayName = (if (DocumentsContract.isDocumentUri(context, uri)) {
            FileUtils.getDisplayName(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        } else {
            null
        }) ?: uri.path
        val result = if (
            displayName




















            != null) {
            // The extension check is case-sensitive, and a name with no dot is compared whole, so
            // only exactly tl or zip passes.
            val extension = displayName.substringAfterLast('.', displayName)
            if (extension != "tl") {
                if (extension != "zip") {
                    return PackResult.NotAPack
                }
            }
            importModPack(uri, overwrite)
        } else {
            PackResult.NotAPack
        }
        return result
    }

    /**
     * Downloads a server pack's archive from [zipUrl] (decrypted with [bonusKey] for a bonus pack)
     * and installs it, in place of [packDestinationDir] when an older version is installed there;
     * the new pack's folder. [onProgress] gets the progress in percent.
     */
    suspend fun downloadAndInstall(packId: UUID, zipUrl: String, packDestinationDir: File?, bonusKey: String?, onProgress: (Int) -> Unit): File =
        withContext(Dispatchers.IO) {
            // Only reports for step 1 reach onProgress; reports for other steps are dropped.
            ModPackImporter(this@ModImporter, bonusKey, zipUrl, packDestinationDir, packId) { step, _, percent ->
                if (step == 1) onProgress(percent)
            }.invoke(this)
        }

    /**
     * Downloads the newer version of an installed pack from [url] and installs it in place of
     * [packFolder] (downloadAndInstall, which carries the mods' saved data
     * over); [onProgress] gets the download progress in percent.
     */
    suspend fun updatePack(url: String, packFolder: File, guid: UUID, onProgress: (Int) -> Unit) {
        // The url is resolved through ServerUrls before the download, and no bonus key is passed.
        downloadAndInstall(guid, ServerUrls.resolve(context, url), packFolder, null, onProgress)
    }
}
