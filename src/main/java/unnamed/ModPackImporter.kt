/*
 * Downloads a pack archive into a temp file and extracts it into a new directory under the packs
 * directory, which it returns. Timeouts during the download are retried. Mod data listed in
 * legacyFile is copied aside before legacyFile is deleted, then saved into the new pack. When
 * userId is set, the URL gets a hashed key parameter and the archive is decrypted before
 * extraction. Download progress goes to listener under step 0 and extraction under step 1.
 */
package unnamed

import java.io.File
import java.net.SocketTimeoutException
import java.security.MessageDigest
import java.util.UUID
import java.util.zip.ZipInputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class ModPackImporter(
        private val importer: ModImporter,
        private val userId: String?,
        private val url: String,
        private val legacyFile: File?,
        private val packId: UUID,
        private val listener: (Int, Int, Int) -> Unit
) { suspend operator fun invoke(scope: CoroutineScope): File {
    val tempDir = importer.globalState.tempDir
    // Parent directories are created so the download can write this fixed-name temp file.
    val tmpPackFile = File(tempDir, "server_pack.tmp").apply { parentFile?.mkdirs() }
    val downloadTracker = ProgressTracker(StepCallback(listener, 0))
    var urlToFetch = url
    if (userId != null) {
        // The key bytes are SHA-512 hashed and hex-encoded. The URL is parsed and rebuilt, so
        // existing query parameters are kept.
        val keyBytes = importer.globalState.getKeyBytes()
        val hashed = MessageDigest.getInstance("SHA-512").digest(keyBytes)
        urlToFetch = urlToFetch.toHttpUrl().newBuilder().addQueryParameter("userIdHash2", hashed.toHex()).build().toString()
    }
    // Up to five download attempts, retried only on timeouts
    var attempt = 1
    // Only SocketTimeoutException is retried; other errors propagate at once. For example,
    // timeouts on attempts 1 to 4 cost four one-second pauses, and a timeout on attempt 5 is
    // rethrown.
    while (true) {
        // Cancellation of both the passed scope and the current coroutine is checked before each
        // attempt.
        scope.ensureActive()
        try {
            coroutineContext.ensureActive()
            withContext(Dispatchers.IO) { urlToFetch.downloadTo(tmpPackFile, TlsConfig.httpClient, downloadTracker::update) }
            break
        }
        catch (e: SocketTimeoutException) {
            if (attempt == 5) throw e
            delay(1000L)
        }
        attempt++
    }
    val modsDataDir = File(tempDir, "mods_data").also(File::mkdirs)
    // This maps each mod UUID to its copy in modsDataDir, and only mods whose JSON file exists are
    // included. An older copy is replaced. The map is empty when legacyFile is null.
    val savedModsMap = legacyFile?.let { file ->
        val legacyMods = importer.modsDataSaver.readModsData(file)
        val savedMods = LinkedHashMap<UUID, File>()
        if (legacyMods.isNotEmpty()) modsDataDir.mkdirs()
        for ((modUuid, jsonFile) in legacyMods) {
            if (jsonFile.exists()) {
                val savedFile = File(modsDataDir, modUuid.toString())
                if (savedFile.exists()) savedFile.deleteRecursively()
                jsonFile.copyTo(savedFile)
                savedMods[modUuid] = savedFile
            }
        }
        savedMods
    }
    ?: emptyMap()
    // This runs only after the copies exist, so saveModsData later receives the copies rather than
    // deleted originals.
    legacyFile?.deleteRecursively()
    // This picks the first free name: packId, then "packId (2)", "packId (3)", and so on.
    val packFile = run {
        val fileName = packId.toString()
        var targetPack = File(importer.globalState.packsDir, fileName)
        var nameIndex = 2
        while (targetPack.exists()) {
            targetPack = File(importer.globalState.packsDir, "$fileName ($nameIndex)")
            nameIndex++
        }
        targetPack
    }
    val extractListener = ProgressTracker(StepCallback(listener, 1))
    // This is the size of the downloaded file, which may be encrypted. It is passed to the
    // extractor as the total for progress.
    val packSize = tmpPackFile.length()
    try {
        tmpPackFile.inputStream().use { tmpPackStream ->
            if (userId != null) {
                // There is one "."-prefixed extension per category, and categories whose
                // extension() throws IllegalStateException are skipped.
                val whitelist = PackCategory.values().map { category -> importer.packDataStorage.forCategory(category) }.mapNotNullTo(ArrayList()) { entry ->
                    try { "." + entry.extension() }
                    catch (_: IllegalStateException) { null }
                }
                importer.packUtils.decryptWithBonusKey(tmpPackStream, userId).use { cipherStream ->
                    val zis = ZipInputStream(cipherStream)
                    val packPath = packFile.absolutePath
                    coroutineContext.ensureActive()
                    withContext(Dispatchers.IO) {
                        ZipExtractor2(zis, packPath, ByteCounter(), null, extractListener, packSize, whitelist, importer).invoke(this, null)
                    }
                }
            } else {
                val zis = ZipInputStream(tmpPackStream)
                val packPath = packFile.absolutePath
                coroutineContext.ensureActive()
                withContext(Dispatchers.IO) {
                    ZipExtractor(zis, packPath, ByteCounter(), null, extractListener, packSize).invoke(this, null)
                }
            }
        }
        importer.modsDataSaver.saveModsData(packFile, savedModsMap)
    }
    catch (e: Exception) {
        packFile.deleteRecursively()
        throw e
    }
    finally {
        // The temp archive and saved mod copies are removed whether extraction succeeded or
        // failed.
        tmpPackFile.deleteRecursively()
        modsDataDir.deleteRecursively()
    }
    return packFile
} }
