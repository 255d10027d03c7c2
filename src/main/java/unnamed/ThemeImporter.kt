/*
 * Imports a world or character into the Worlds or Players folder under globalState.externalData,
 * as a single file or as the matching entries of a zip. Each import method first calls requestUri,
 * which publishes an option holding a ValueHandler plus a picker event, then suspends until the
 * screen completes that handler. A non-null Uri is copied or extracted under a name made unique
 * against the folder's existing files. Only a successful copy leads to finish; failures are
 * reported to Crashlytics and return false.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the import-source screen: copies a picked world or character file, or the matching
 * entries of a picked zip, into the launcher's Worlds or Players folder.
 */
class ThemeImporter(
    val themeApplier: ThemeApplier,
    val animationsProvider: RandomElementLoader,
    val settingsProvider: PreferenceStore,
    private val context: Context,
    private val globalState: LogFileManager,
    savedState: SavedStateHandle,
) : BaseViewModel() {

    /**
     * A missing key makes construction throw NullPointerException.
     */
    val transferType: TransferType = savedState["transfer_type"]!!

    /** The pick request waiting for its Uri, if any; UriResultCallback hands the result to it. */
    @JvmField
    val options = MutableStateFlow<ImportOption?>(null)

    /** The picker the screen must open, or the finished import. */
    val uiActions = MutableStateFlow<ImportEvent?>(null)

    /**
     * The extension has no dot; it names single-file copies and is also used as a suffix test on
     * zip entries, where "wld" matches any name ending with it.
     */
    val fileExtension = when (transferType) {
        TransferType.World -> "wld"
        TransferType.Character -> "plr"
    }
    private val typeTag = fileExtension

    suspend fun importPlayerFile() {
        val uri = requestUri(::SecondImportOption, PickSecondBinaryEvent.INSTANCE)
        if (uri != null) {
            val dir = File(globalState.externalData, "Players")
            val name = "${deriveFileName(uri, dir)}.$typeTag"
            if (copyUriToFile(uri, File(dir, name))) {
                finish()
            }
        }
    }

    /**
     * Character zips also bring their .map and .tl.json companions, all under one shared base
     * name.
     */
    suspend fun importPlayerArchive() {
        val uri = requestUri(::FourthImportOption, PickSecondZipEvent.INSTANCE)
        if (uri != null) {
            val dir = File(globalState.externalData, "Players")
            if (extractZipEntries(uri, dir, listOf(typeTag, ".map", ".tl.json"))) {
                finish()
            }
        }
    }

    suspend fun importWorldFile() {
        val uri = requestUri(::FirstImportOption, PickBinaryEvent.INSTANCE)
        if (uri != null) {
            val dir = File(globalState.externalData, "Worlds")
            val name = "${deriveFileName(uri, dir)}.$typeTag"
            if (copyUriToFile(uri, File(dir, name))) {
                finish()
            }
        }
    }

    suspend fun importWorldArchive() {
        val uri = requestUri(::ThirdImportOption, PickZipEvent.INSTANCE)
        if (uri != null) {
            val dir = File(globalState.externalData, "Worlds")
            if (extractZipEntries(uri, dir, listOf(typeTag, ".tl.json"))) {
                finish()
            }
        }
    }

    /**
     * Asks the screen to open the picker that event names and waits for the picked Uri; null when
     * the pick is cancelled.
     */
    private suspend fun requestUri(option: (ValueHandler) -> ImportOption, event: ImportEvent): Uri? {
        val result = CompletableDeferred<Uri?>()
        // The handler completes the deferred that the await below suspends on; CompletableDeferred
        // ignores any later completion.
        options.value = option(ValueHandler { result.complete(it as Uri?) })
        uiActions.value = event
        try {
            return result.await()
        } finally {
            options.value = null
            uiActions.value = null
        }
    }

    /** Reports the finished import; the event is cleared once the screen has shown it. */
    private fun finish() {
        uiActions.value = ImportDoneEvent(AppCallback { uiActions.value = null })
    }

    private fun deriveFileName(uri: Uri, dir: File): String {
        val segment = uri.lastPathSegment ?: ""
        // For a segment such as "primary:Download/My World.wld", this gives "Download/My
        // World.wld", and the next line gives "My World". A null segment yields an empty base.
        val withoutVolume = segment.substringAfterLast(':', segment)
        val rawName = withoutVolume.substringAfterLast('/', withoutVolume).substringBeforeLast('.')
        return uniqueFileName(dir, rawName)
    }

    /**
     * Existing names lose only their last extension, so "Hero.plr" blocks "Hero"; with "Hero" and
     * "Hero (2)" taken, the result is "Hero (3)". A folder that can't be listed counts as empty.
     */
    private fun uniqueFileName(dir: File, base: String): String {
        val takenNames = (dir.listFiles() ?: emptyArray())
            .map { it.nameWithoutExtension }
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
                        // The first matching entry fixes the base and later entries reuse it. With
                        // "Hero" taken, Hero.plr and Hero.tl.json become Hero (2).plr and Hero
                        // (2).tl.json. An entry inside a folder keeps its folder name as base, so
                        // MyWorld/x.wld is written as MyWorld/x.wld.
                        val resolvedBase = baseName ?: uniqueFileName(targetDir, if (isFolderEntry) entryName.substringBeforeLast('.') else entryName.substringBefore('.')).also { baseName = it }
                        val separator = if (isFolderEntry) "/" else "."
                        val extension = if (isFolderEntry) entry.name.substringAfter('/') else entryName.substringAfter('.')
                        val outFile = File(targetDir, "$resolvedBase$separator$extension")
                        // Canonical paths resolve "..", so an entry that would land outside
                        // targetDir is skipped.
                        if (isWithinDir(targetDir, outFile)) {
                            outFile.parentFile?.mkdirs()
                            FileOutputStream(outFile).use { out -> zipStream.copyTo(out, DEFAULT_BUFFER_SIZE) }
                        }
                    }
                    entry = zipStream.nextEntry
                }
            }
            true
        } catch (e: Exception) {
            logFailure(e)
            false
        }
    }

    private fun isWithinDir(dir: File, file: File): Boolean {
        // The trailing separator keeps a sibling such as Worlds2 from passing as inside Worlds.
        val basePath = dir.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    private fun copyUriToFile(uri: Uri, targetFile: File): Boolean {
        targetFile.parentFile?.let {
            it.mkdirs()
            // mkdirs returns false when the folder already exists, so the code checks existence
            // instead of that result.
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
        // On the JVM, coroutine cancellation uses this same exception type, so it lands here too.
        // It gets a log line with its stack trace and is recorded wrapped in
        // UselessRecordException; other exceptions are recorded as they are.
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
