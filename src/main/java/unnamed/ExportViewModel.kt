package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.documentfile.provider.DocumentFile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.io.File
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model of the export screen: lists the launcher's worlds or characters, and saves the chosen
 * ones to documents the user creates, one file each or all in one zip.
 */
class ExportViewModel(
    val context: Context,
    globalState: LogFileManager,
    savedState: SavedStateHandle
) : BaseViewModel() {
    /**
     * A missing "transfer_type" entry throws NullPointerException when the view model is
     * constructed.
     */
    val transferType = savedState.get<TransferType>("transfer_type")!!
    val transferPrefix = when(transferType) {
        TransferType.World -> "wld"
        TransferType.Character -> "plr"
    }
    /** The files to choose from and the chosen ones; hidden while listing or exporting. */
    val itemsState = MutableStateFlow<ExportSelectionState>(ExportSelectionHidden.INSTANCE)
    private val documentUriState = MutableStateFlow<ExportEvent?>(null)

    val items: StateFlow<ExportSelectionState> = itemsState
    /** The document the screen must create, or the export's outcome. */
    val documentUri: StateFlow<ExportEvent?> = documentUriState

    init {
        val folder = when(transferType) {
            TransferType.World -> File(globalState.externalData, "Worlds")
            TransferType.Character -> File(globalState.externalData, "Players")
        }.let {
            // A missing folder becomes null, so filterFilesByType later returns an empty list.
            if(it.exists())
                DocumentFile.fromFile(it)
            else
                null
        }
        // The folder listing and report run off the main thread.
        Decoder.scopeOf(this).launch(Dispatchers.IO) {
            fetchAndReport(this@ExportViewModel, folder)
        }
    }

    fun filterFilesByType(folder: DocumentFile?): List<DocumentFile> {
        if(folder == null)
            return emptyList()
        return folder.listFiles().filter {
            val name = it.name.orEmpty()
            // A name without a dot is compared whole. "forest.wld" and a bare "wld" both match
            // Map.
            name.substringAfterLast('.', name) == transferPrefix
        }.toList()
    }

    suspend fun exportItemsToZip(selected: ArrayList<DocumentFile>) : Boolean {
        // The zip takes its name from the first selection, so "forest.wld" gives "forest.zip". An
        // empty selection throws here. A null URI returns false before any stream opens.
        val documentUri = documentUriState.awaitUri(
            ::SaveZipEvent, (selected.first().name?.substringBeforeLast('.') ?: typeName()) + ".zip"
        ) ?: return false

        try {
            // Open stream to the selected DocumentUri
            val outputStream = context.contentResolver.openOutputStream(documentUri) ?: return true

            // The zip stream closes first, so its trailer is written before the document stream
            // closes.
            outputStream.use { os ->
                // Wrap the raw document stream in a ZipOutputStream
                ZipOutputStream(os).use { zipStream ->
                    for (source in selected)
                        zipStream.writeEntryToZip(source, "", context)
                }
            }

            return true
        } catch (exception: Exception) {
            // Any failure, including cancellation, is recorded and reported as false.
            exception.logFailure()
            return false
        }
    }

    suspend fun copyItemToDocument(item: DocumentFile) : Boolean {
        // An unnamed item falls back to "map.wld" or "character.plr".
        val documentUri = documentUriState.awaitUri(
            ::SaveBinaryEvent, item.name ?: (typeName() + "." + transferPrefix)
        ) ?: return false

        try {
            // Open stream to the source item
            val inputStream = context.contentResolver.openInputStream(item.uri) ?: return true
            inputStream.use { input ->
                val outputStream = context.contentResolver.openOutputStream(documentUri) ?: return true
                outputStream.use { os ->
                    input.copyTo(os, bufferSize = DEFAULT_BUFFER_SIZE)
                }
                return true
            }
        } catch (exception: Exception) {
            exception.logFailure()
            return false
        }
    }

    /**
     * Exports the chosen files: one file goes to one created document, several go into one zip.
     * The screen hides the lists meanwhile and shows them again afterwards.
     */
    fun onApplyClicked() {
        val shown = itemsState.value as? ExportSelectionShown ?: return
        val selected = ArrayList(shown.selection.filterIsInstance<DocumentFile>())
        if (selected.isEmpty()) return
        itemsState.value = ExportSelectionHidden.INSTANCE
        Decoder.scopeOf(this).launch(Dispatchers.IO) {
            val exported = if (selected.size == 1) copyItemToDocument(selected.first()) else exportItemsToZip(selected)
            itemsState.value = shown
            documentUriState.value = if (exported) ExportDoneEvent.INSTANCE
            else ExportErrorEvent(context.getString(com.zentano.terlauncher.R.string.export_failed), AppCallback { documentUriState.value = null })
        }
    }

    private fun typeName() = when(transferType) {
        TransferType.World -> "map"
        TransferType.Character -> "character"
    }

    private fun Exception.logFailure() {
        // Cancellations are logged with their stack trace and recorded wrapped, not recorded
        // directly.
        if(this is CancellationException) {
            FirebaseCrashlytics.getInstance().let {
                it.log("Recording cancellation exception. Need to figure out where it comes from")
            }
            val message = "StackTrace: " + stackTraceToString()
            FirebaseCrashlytics.getInstance().log(message)
            FirebaseCrashlytics.getInstance().recordException(
                UselessRecordException(this)
            )
        } else
            FirebaseCrashlytics.getInstance().recordException(this)
    }
}

/**
 * Lists the files of folder that the export offers and shows them, none chosen yet.
 */
private fun fetchAndReport(viewModel: ExportViewModel, folder: DocumentFile?) {
    viewModel.itemsState.value = ExportSelectionShown(viewModel.filterFilesByType(folder), emptyList<DocumentFile>())
}

/**
 * Asks the screen to create a document named name (through the event that request builds) and
 * waits for its Uri; null when the user cancels.
 */
private suspend fun MutableStateFlow<ExportEvent?>.awaitUri(request: (String, UriConsumer) -> ExportEvent, name: String): Uri? {
    val result = CompletableDeferred<Uri?>()
    value = request(name, UriConsumer { result.complete(it) })
    try {
        return result.await()
    } finally {
        value = null
    }
}

/**
 * Writes source into the zip under prefix, folders with all their files.
 */
private fun ZipOutputStream.writeEntryToZip(source: DocumentFile, prefix: String, context: Context) {
    val name = prefix + (source.name ?: return)
    if (source.isDirectory) {
        for (child in source.listFiles()) writeEntryToZip(child, "$name/", context)
        return
    }
    putNextEntry(ZipEntry(name))
    val input: InputStream? = context.contentResolver.openInputStream(source.uri)
    input?.use { it.copyTo(this) }
    closeEntry()
}
