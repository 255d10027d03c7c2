/*
 * Drives a screen that copies character or world files into the game's Players or Worlds folder.
 * On creation it finds the target folder on an IO coroutine, either from the saved tree URI or by
 * asking the user, and publishes it in externalFolder, or null in pendingFiles when there is none.
 * showFiles then lists the matching files into an ImportRequest, and transfer starts the copy.
 * Every question to the user goes through awaitResult, which puts an event on stateFlow and
 * suspends until the screen calls answer. Each call replaces answer, so only the latest question
 * gets a reply.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TransferViewModel(
    val context: Context,
    val settingsProvider: PreferenceStore,
    globalState: LogFileManager,
    savedState: SavedStateHandle
) : BaseViewModel() {
    /**
     * Both keys must be in the saved state: a missing or mistyped value makes the cast throw while
     * the view model is built.
     */
    val transferType = savedState.get<Any>("transfer_type") as TransferType
    val transferDirection = savedState.get<Any>("transfer_direction") as TransferDirection
    /**
     * Only Character maps to Players and plr; every other TransferType uses Worlds and wld.
     */
    val folderName: String =
        when (transferType) {
            TransferType.Character -> "Players"
            else -> "Worlds"
        }
    val folderPrefix: String =
        when (transferType) {
            TransferType.Character -> "plr"
            else -> "wld"
        }
    
    /** FilesLoading, then the ImportRequest of the files to choose from; null when there is no folder to copy with. */
    val pendingFiles = MutableStateFlow<Any?>(FilesLoading)
    /**
     * Holds the job launched by the latest transfer call; the folder lookup and showFiles don't
     * store theirs.
     */
    var job: Job? = null
    /** The question or message the screen shows; the screen hands its answer to [answer]. */
    val stateFlow = MutableStateFlow<Any?>(null)
    /**
     * filesState and progressState are the same flow objects as pendingFiles and stateFlow, not
     * copies.
     */
    val filesState = pendingFiles
    val progressState = stateFlow
    /** The game's data folder (its Players or Worlds folder), once found or picked. */
    val externalFolder = MutableStateFlow<DocumentFile?>(null)
    /** Gets the screen's answer to the event that stateFlow holds. */
    @JvmField var answer: ValueHandler? = null

    init {
        // Runs at construction, so externalFolder stays null until the folder is found, and
        // pendingFiles stays FilesLoading until it becomes null or an ImportRequest.
        Decoder.scopeOf(this).launch(Dispatchers.IO) {
            val folder = findOrCreateTargetFolder()
            if (folder == null) pendingFiles.value = null else externalFolder.value = folder
        }
    }

    /** Shows event on the screen and waits for its answer. */
    internal suspend fun MutableStateFlow<Any?>.awaitResult(event: Any): Any? {
        // answer is set before the event is published, so a screen reacting to the new value
        // already finds the handler.
        val result = CompletableDeferred<Any?>()
        answer = ValueHandler { result.complete(it) }
        // A directory pick reports its result through the event's own callback, which is the same
        // handler.
        if (event is PickDirectoryAction) event.callback = answer
        value = event
        try {
            return result.await()
        } finally {
            // Clearing the value in finally removes the event from the screen even when the
            // waiting coroutine is cancelled.
            value = null
        }
    }

    /** Lists the files of source that can be copied into target (an ImportRequest in pendingFiles). */
    fun showFiles(source: DocumentFile?, target: DocumentFile) {
        Decoder.scopeOf(this).launch(Dispatchers.IO) { reportFailure(source, target) }
    }

    /** Copies the chosen files (and a character's folder) into the request's target folder (importWorlds). */
    fun transfer() {
        // Does nothing until the listing has produced an ImportRequest; each call launches a new
        // job and stores it in job.
        val request = pendingFiles.value as? ImportRequest ?: return
        job = Decoder.scopeOf(this).launch(Dispatchers.IO) { importWorlds(request) }
    }
    
    private suspend fun findOrCreateTargetFolder(): DocumentFile? {
        // The saved value is cast to Uri, so the setting must hold a Uri.
        val uri = settingsProvider.folderUriSetting.get() as Uri
        // fromTreeUri throws IllegalArgumentException for a URI that is not a tree URI; that case
        // counts as having no folder, and the user is asked to pick one.
        var document: DocumentFile? = try {
            DocumentFile.fromTreeUri(context, uri)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (document == null) {
            document = resolveRootFolder()
        }
        if (document == null) {
            return null
        }
        
        val name = folderName
        // An existing Players or Worlds subfolder is reused. Otherwise one is created, and a
        // failed creation is reported and returns null, which the init block turns into
        // pendingFiles null.
        val dir = document.findFile(name)
        if (dir != null) {
            return dir
        }
        val result = document.createDirectory(name)
        if (result == null) {
            val e = Exception("Can't create a relative directory inside selected path: `${document.uri}`")
            CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", e)
            return result
        }
        return result
    }
    
    private suspend fun reportFailure(sourceFolder: DocumentFile?, existingFiles: DocumentFile?) {
        try {
            val filteredFiles = filterByPrefix(sourceFolder)
            // The listing becomes an ImportRequest with an empty first list, the filtered files
            // and the target folder.
            pendingFiles.value = ImportRequest(emptyList<Any?>(), filteredFiles, existingFiles)
        } catch (e: Exception) {
            // A cancellation is caught like any other failure; it is logged with its stack trace
            // and recorded wrapped in UselessRecordException.
            if (e is CancellationException) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("Recording cancellation exception. Need to figure out where it comes from")
                val sb = "StackTrace: ${e.stackTraceToString()}"
                crashlytics.log(sb)
                crashlytics.recordException(UselessRecordException(e))
            } else {
                CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", e)
            }
            
            val localizedMessage = e.localizedMessage ?: ""
            // The error is then shown and the coroutine waits until the screen answers it; a null
            // message shows as an empty string.
            stateFlow.awaitResult(ErrorMessage(localizedMessage))
        }
    }
    
    /**
     * Returns each kept source file as a TransferItem with an empty folder name, followed, for
     * characters, by the files of its same-named sibling folder.
     */
    internal suspend fun buildEntryList(targetFolder: DocumentFile, sourceFiles: List<DocumentFile>): List<Any?> {
        val result = ArrayList<Any?>()
        
        for (file in sourceFiles) {
            // Files whose name is null are skipped.
            val filename = file.name ?: continue
            if (targetFolder.findFile(filename) != null) {
                // When the target already holds this name the user is asked: false drops the file
                // together with its folder files, and true keeps it.
                val skip = stateFlow.awaitResult(ConfirmOverwrite(filename)) as Boolean
                if (!skip) continue
            }
            result.add(TransferItem(file, ""))
            
            var childFiles = emptyList<Any?>()
            if (transferType == TransferType.Character) {
                val displayName = file.name
                if (displayName != null) {
                    // For "Hero.plr" the first dot is at index 4, so the sibling folder "Hero" is
                    // listed and each file in it becomes TransferItem(child, "Hero"). A name
                    // without a dot adds no folder files.
                    val dotIndex = displayName.indexOf('.')
                    if (dotIndex != -1) {
                        val worldDir = displayName.substring(0, dotIndex)
                        val parent = file.parentFile
                        if (parent != null) {
                            val worldFolder = parent.findFile(worldDir)
                            if (worldFolder != null && worldFolder.isDirectory) {
                                val folderFiles = worldFolder.listFiles()
                                childFiles = ArrayList<Any?>(folderFiles.size).apply {
                                    for (childFile in folderFiles) {
                                        add(TransferItem(childFile!!, worldDir))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result.addAll(childFiles)
        }
        return result
    }
    
    fun filterByPrefix(folder: DocumentFile?): List<DocumentFile> {
        if (folder == null) {
            return emptyList()
        }
        val allFiles = folder.listFiles()
        val filteredFiles = ArrayList<DocumentFile>()
        for (file in allFiles) {
            val fileName = file.name ?: ""
            // "Hero.plr" gives "plr" and "A.b.wld" gives "wld". A name without a dot is compared
            // whole, so a file named just "plr" also matches. A null name becomes "" and never
            // matches.
            if (fileName.substringAfterLast('.', fileName) == folderPrefix) {
                filteredFiles.add(file)
            }
        }
        return filteredFiles.toList()
    }
    
    /**
     * Tries to resolve the root folder to pick files from.
     */
    suspend fun resolveRootFolder(): DocumentFile? {
        var packageName: String? = null
        // The first installed package in GAME_PACKAGES wins; NameNotFoundException just moves on
        // to the next one.
        for (pkg in LogFileManager.GAME_PACKAGES) {
            try {
                context.packageManager.getPackageInfo(pkg, 0)
                packageName = pkg
                break
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        // The found package, or the first listed one when none is installed, is shown, and the
        // flow waits for the screen's answer.
        stateFlow.awaitResult(SelectedGamePackage(packageName ?: LogFileManager.GAME_PACKAGES[0]))
        
        // The picker starts in that package's data folder on primary external storage only on API
        // 26 or later and when a package was found; otherwise it starts with null.
        val initialUri = if (packageName != null && Build.VERSION.SDK_INT >= 26) {
            DocumentsContract.buildDocumentUri(
                "com.android.externalstorage.documents", "primary:Android/data/$packageName"
            )
        } else null
        
        val result = (stateFlow.awaitResult(PickDirectoryAction(initialUri)) as ResultHolder).get()
        // The pick result is either a Throwable, which is reported and ends with null, or a Uri,
        // which is null when nothing was picked.
        val exception = result as? Throwable
        if (exception != null) {
            val error = IllegalStateException("Activity existence must be already checked", exception)
            CrashlyticsLogger.recordNonFatal(FirebaseCrashlytics.getInstance(), "getInstance(...)", error)
            return null
        }
        
        val treeUri = result as Uri?
        if (treeUri != null) {
            val resolved = DocumentFile.fromTreeUri(context, treeUri)!!
            // Read and write access are persisted so the saved URI keeps working later; if the
            // provider refuses, the folder is still returned for this run.
            try {
                context.contentResolver.takePersistableUriPermission(
                    treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                // The permission could not be persisted; continue without it.
            }
            
            // Saved so that findOrCreateTargetFolder can reuse it next time without asking.
            settingsProvider.folderUriSetting.set(treeUri)
            
            stateFlow.awaitResult(PickedDirectoryInfo(resolved.name ?: ""))
            return resolved
        }
        
        // When no folder was picked a hint is shown; true restarts the whole lookup, package check
        // included, and false gives null.
        if (stateFlow.awaitResult(ShowTerrariaDataTransferHint(packageName ?: LogFileManager.GAME_PACKAGES[0])) as Boolean) {
            return resolveRootFolder()
        }
        return null
    }
}

/** Creates the file name in this folder; a folder of files adds the type's extension ("bin"), which the copy drops. */
internal fun DocumentFile.createFile(name: String): DocumentFile? {
    // Returns null when the provider can't create the file. Otherwise a name that came out
    // different, such as "Hero.plr.bin", is renamed back to the requested one.
    val file = createFile("application/octet-stream", name) ?: return null
    if (file.name != name) file.renameTo(name)
    return file
}
