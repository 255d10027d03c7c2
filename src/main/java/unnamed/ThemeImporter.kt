package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.zip.ZipInputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ThemeImporter @Inject constructor(
    private val themeApplier: ThemeApplier,
    private val animationsProvider: AnimationsProvider,
    private val settingsProvider: PreferenceStore,
    @param:ApplicationContext private val context: Context,
    private val globalState: LogFileManager,
    savedState: SavedStateHandle,
) : BaseViewModel() {

    /**
     * A missing "transfer_type" key throws here, so the view model cannot be built without it.
     */
    val transferType: TransferType = savedState["transfer_type"]!!

    private val progress = MutableStateFlow<Progress?>(null)
    val progressView = progress

    /**
     * The tag has no leading dot, so the archive filter matches any entry name ending in these
     * letters.
     */
    private val typeTag = when (transferType) {
        TransferType.WORLD -> "wld"
        TransferType.PLAYER -> "plr"
    }

    suspend fun importPlayerFile() {
        val uri = progress.requestResult(PickPlayerFile) as Uri?
        if (uri != null) {
            val dir = File(globalState.externalRoot, "Players")
            val name = "${deriveFileName(uri, dir)}.$typeTag"
            if (copyUriToFile(uri, File(dir, name))) {
                progress.sendEvent(ImportDone)
            }
        }
    }

    suspend fun importPlayerArchive() {
        val uri = progress.requestResult(PickPlayerArchive) as Uri?
        if (uri != null) {
            val dir = File(globalState.externalRoot, "Players")
            if (extractZipEntries(uri, dir, listOf(typeTag, ".map", ".tl.json"))) {
                progress.sendEvent(ImportDone)
            }
        }
    }

    suspend fun importWorldFile() {
        val uri = progress.requestResult(PickWorldFile) as Uri?
        if (uri != null) {
            val dir = File(globalState.externalRoot, "Worlds")
            val name = "${deriveFileName(uri, dir)}.$typeTag"
            if (copyUriToFile(uri, File(dir, name))) {
                progress.sendEvent(ImportDone)
            }
        }
    }

    suspend fun importWorldArchive() {
        val uri = progress.requestResult(PickWorldArchive) as Uri?
        if (uri != null) {
            val dir = File(globalState.externalRoot, "Worlds")
            if (extractZipEntries(uri, dir, listOf(typeTag, ".tl.json"))) {
                progress.sendEvent(ImportDone)
            }
        }
    }

    private fun deriveFileName(uri: Uri, dir: File): String {
        val segment = uri.lastPathSegment ?: ""
        // Example: "primary:Download/Hero.plr" becomes "Download/Hero.plr", then "Hero". A missing
        // segment gives an empty base name.
        val withoutVolume = segment.substringAfterLast(':', segment)
        val rawName = withoutVolume.substringAfterLast('/', withoutVolume).substringBeforeLast('.')
        return uniqueFileName(dir, rawName)
    }

    private fun uniqueFileName(dir: File, base: String): String {
        // Matching is against FileNames.nameOf of each existing entry. If "Hero" is taken, "Hero
        // (2)", then "Hero (3)" and so on are tried.
        val takenNames = dir.listFilesOrEmpty(null)
            .map { FileNames.nameOf(it) }
            .toHashSet()
        var index = 2
        var candidate = base
        while (candidate in takenNames) {
            candidate = "$base ($index)"
            index++
        }
        return candidate
    }

    private fun extractZipEntries(uri: Uri, targetDir: File, extensions: List<String>): Boolean {
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                val zipStream = ZipInputStream(input)
                var baseName: String? = null
                var entry = zipStream.nextEntry
                while (entry != null) {
                    if (!entry.isDirectory && extensions.any { entry.name.endsWith(it) }) {
                        val isFolderEntry = entry.name.contains('/')
                        val entryName = if (isFolderEntry) entry.name.substringBeforeLast('/') else entry.name
                        // The base name is fixed by the first matching entry, so all extracted
                        // files share it. For example, "Hero.plr" and "Hero.tl.json" become "Hero
                        // (2).plr" and "Hero (2).tl.json" when "Hero" is taken.
                        val resolvedBase = baseName ?: uniqueFileName(targetDir, entryName.substringBeforeLast('.')).also { baseName = it }
                        val separator = if (isFolderEntry) "/" else "."
                        // A folder entry "Hero/a.map" keeps "a.map" under the new base folder. A
                        // flat entry keeps everything after its first dot, such as "tl.json".
                        val extension = if (isFolderEntry) entry.name.substringAfter('/') else entryName.substringAfter('.')
                        val outFile = File(targetDir, "$resolvedBase$separator$extension")
                        // Entries whose resolved path leaves targetDir, for example through "..",
                        // are skipped.
                        if (isWithinDir(targetDir, outFile)) {
                            outFile.parentFile?.mkdirs()
                            FileOutputStream(outFile).use { out -> zipStream.copyTo(out, DEFAULT_BUFFER_SIZE) }
                        }
                    }
                    entry = zipStream.nextEntry
                }
            }
            // An archive with no matching entries still counts as success.
            true
        } catch (e: Exception) {
            logFailure(e)
            false
        }
    }

    private fun isWithinDir(dir: File, file: File): Boolean {
        // The trailing separator keeps a sibling such as "Players2" from passing as inside
        // "Players".
        val basePath = dir.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    private fun copyUriToFile(uri: Uri, targetFile: File): Boolean {
        targetFile.parentFile?.let {
            it.mkdirs()
            // mkdirs() returns false when the folder already exists, so existence is checked
            // instead.
            if (!it.exists()) {
                val error = Exception("Can't create target dir: `${it.absolutePath}`")
                FirebaseCrashlytics.getInstance().recordException(error)
                return false
            }
        }
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(targetFile).use { output ->
                    input.copyTo(output, DEFAULT_BUFFER_SIZE)
                }
            }
            true
        } catch (e: Exception) {
            logFailure(e)
            false
        }
    }

    private fun logFailure(e: Exception) {
        // Cancellations are wrapped and recorded with their stack trace logged, not rethrown.
        if (e is CancellationException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("Recording cancellation exception. Need to figure out where it comes from")
            val message = "StackTrace: ${e.stackTraceToString()}"
            FirebaseCrashlytics.getInstance().log(message)
            FirebaseCrashlytics.getInstance().recordException(UselessRecordException(e))
        } else {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
