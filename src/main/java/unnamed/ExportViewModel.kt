package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.io.File
import java.util.concurrent.CancellationException
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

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
        TransferType.Map -> "wld"
        TransferType.Character -> "plr"
    }
    private val itemsState = MutableStateFlow<Any>(ItemsLoading)
    private val documentUriState = MutableStateFlow<Uri?>(null)

    val items: StateFlow<Any> = itemsState
    val documentUri: StateFlow<Uri?> = documentUriState

    init {
        val folder = when(transferType) {
            TransferType.Map -> File(globalState.externalRoot, "Worlds")
            TransferType.Character -> File(globalState.externalRoot, "Players")
        }.let {
            // A missing folder becomes null, so filterFilesByType later returns an empty list.
            if(it.exists())
                LocalDocumentFile(null, it)
            else
                null
        }
        // The folder listing and report run off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            fetchAndReport(this@ExportViewModel, folder)
        }
    }

    fun filterFilesByType(folder: LocalDocumentFile?): List<DocumentFile> {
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
            ZipExportTarget((selected.first().name?.substringBeforeLast('.') ?: typeName()) + ".zip")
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
            ExportTarget(item.name ?: (typeName() + "." + transferPrefix))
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

    private fun typeName() = when(transferType) {
        TransferType.Map -> "map"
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
