package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.util.concurrent.CancellationException

/**
 * Moves character or world files between the game's data folder and a user-picked folder; type and
 * direction come from the saved state.
 */
class TransferViewModel(
    val context: Context,
    val settingsProvider: PreferenceStore,
    globalState: GlobalState,
    savedState: StateHandle
) : BaseViewModel() {
    /**
     * Both keys must hold values of these types; a missing or different value makes the cast throw
     * while the view model is constructed.
     */
    val transferType = savedState.get("transfer_type") as TransferType
    val transferDirection = savedState.get("transfer_direction") as TransferDirection
    /**
     * Every type other than Character is treated as a world, so it maps to "Worlds" and "wld".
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
    
    val pendingFiles = CommonUtils.createStateFlow(FilesLoading)
    var job: TransferJob? = null
    val stateFlow = CommonUtils.createStateFlow<ScreenState?>(null)
    val filesState = pendingFiles
    val progressState = stateFlow
    
    init {
        val coroutineScope = BuildersKt.viewModelScope(this)
        val dispatcher = Dispatchers2.io
        BuildersKt.launch(
            coroutineScope, dispatcher, null,
            LocalFileResolver(this, globalState, null), 2
        )
    }
    
    /**
     * Returns the Players or Worlds subfolder of the stored tree, creating it when absent. A
     * stored URI that is not a tree URI falls back to asking the user. Null means no root was
     * chosen or the subfolder could not be created; the second case is also reported.
     */
    private suspend fun findOrCreateTargetFolder(): DocumentFile? {
        val uri = settingsProvider.transferFolderUri.get() as Uri
        var document: DocumentFile? = try {
            TreeDocumentFile(
                null, context, DocumentsContract.buildDocumentUriUsingTree(
                    uri, DocumentsContract.getTreeDocumentId(uri)
                )
            )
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
    
    /**
     * Publishes the matching files of sourceFolder as an import request with an empty first list.
     * Any exception is reported and shown as an error message instead of propagating.
     */
    private suspend fun reportFailure(sourceFolder: DocumentFile?, existingFiles: DocumentFile?) {
        try {
            val filteredFiles = filterByPrefix(sourceFolder)
            pendingFiles.updateState(null, ImportRequest(emptyList<Any?>(), filteredFiles, existingFiles))
        } catch (e: Exception) {
            // Cancellation is logged with its full stack trace and recorded wrapped, apart from
            // ordinary failures.
            if (e is CancellationException) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("Recording cancellation exception. Need to figure out where it comes from")
                val sb = "StackTrace: ${e.stackTraceToString()}"
                CrashlyticsLogger.logAndGetInstance("getInstance(...)", sb, "getInstance(...)")
                    .recordException(UselessRecordException(e))
            } else {
                CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", e)
            }
            
            val localizedMessage = e.localizedMessage ?: ""
            BuildersKt.emitEvent(stateFlow, ErrorMessage(localizedMessage))
        }
    }
    
    /**
     * Skips unnamed files. When a same-named file exists in the target, the user decides whether
     * to keep it. Top-level files get an empty relative directory.
     */
    private suspend fun buildEntryList(targetFolder: DocumentFile, sourceFiles: List<DocumentFile>): List<Any?> {
        val result = ArrayList<Any?>()
        
        for (file in sourceFiles) {
            val filename = file.name ?: continue
            if (targetFolder.findFile(filename) != null) {
                // A true answer keeps the file in the list; false drops it along with its
                // companion folder.
                val skip = BuildersKt.awaitResult(stateFlow, ConfirmOverwrite(filename)) as Boolean
                if (!skip) continue
            }
            result.add(TransferItem(file, ""))
            
            var childFiles = emptyList<Any?>()
            if (transferType == TransferType.Character) {
                val displayName = file.name
                if (displayName != null) {
                    // The companion folder is named by the part before the first dot: "Hero.plr"
                    // and "Hero.plr.bak" both give "Hero". Names without a dot get no folder.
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
                                        // Only direct children are listed, each tagged with the
                                        // folder name as its relative directory.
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
            // Compares the text after the last dot, e.g. "Hero.plr" gives "plr". A name without a
            // dot is compared whole; a missing name becomes "" and never matches.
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
        // Picks the first installed package; the event falls back to the first listed name when
        // none is installed.
        for (pkg in GlobalState.gamePackageNames) {
            try {
                context.packageManager.getPackageInfo(pkg, 0)
                packageName = pkg
                break
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        BuildersKt.emitEvent(stateFlow, SelectedGamePackage(packageName ?: GlobalState.gamePackageNames[0]))
        
        // Starts the picker in the package's Android/data folder, only from API 26 and only when a
        // package was found.
        val initialUri = if (packageName != null && Build.VERSION.SDK_INT >= 26) {
            DocumentsContract.buildDocumentUri(
                "com.android.externalstorage.documents", "primary:Android/data/$packageName"
            )
        } else null
        
        val result = BuildersKt.awaitResult(stateFlow, PickDirectoryAction(initialUri)) as Result<Uri?>
        val exception = result.exceptionOrNull()
        if (exception != null) {
            val error = IllegalStateException("Activity existence must be already checked", exception)
            CrashlyticsLogger.recordNonFatal(FirebaseCrashlytics.getInstance(), "getInstance(...)", error)
            return null
        }
        
        val treeUri = result.getOrNull()
        if (treeUri != null) {
            val resolved = TreeDocumentFile(
                null,
                context,
                DocumentsContract.buildDocumentUriUsingTree(
                    treeUri,
                    DocumentsContract.getTreeDocumentId(treeUri)
                )
            )
            // Persisting the grant keeps access across restarts; if it is refused, the URI is
            // still stored and returned.
            try {
                context.contentResolver.takePersistableUriPermission(
                    treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                // The permission could not be persisted; continue without it.
            }
            
            settingsProvider.transferFolderUri.set(treeUri)
            
            BuildersKt.emitEvent(
                stateFlow, PickedDirectoryInfo(resolved.name ?: "")
            )
            return resolved
        }
        
        // Nothing was picked: a true answer to the hint reopens the picker by recursion, once per
        // confirmation.
        if (BuildersKt.awaitResult(stateFlow, ShowTerrariaDataTransferHint) as Boolean) {
            return resolveRootFolder()
        }
        return null
    }
}
