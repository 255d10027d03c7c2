/*
 * Copies the documents scanned from an import request into the target folder, emitting progress
 * through `stateFlow`. A scan first builds the entries, then each entry is placed in its relative
 * subfolder, created if absent, and replaces any same-named file. After the loop, the pending
 * request is updated. Errors go to Crashlytics and an error message, and the state always returns
 * to None.
 */
package unnamed

import androidx.documentfile.provider.DocumentFile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.RecordException
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import kotlinx.coroutines.CancellationException

suspend fun TransferViewModel.importWorlds(
    request: ImportRequest
) {
    // The request must carry a target, or this throws before any state is emitted.
    val importer = request.target!!
    val remaining = request.toInstall.toMutableList()
    stateFlow.emit(ImportMessageState.Scanning)
    @Suppress("UNCHECKED_CAST")
    val entries = buildEntryList(importer, request.toInstall as List<DocumentFile>) as List<TransferItem>
    stateFlow.emit(ImportMessageState.Scanned)
    // An empty scan returns before the `try`, so Scanned stays the last state and None is not
    // emitted.
    if (entries.isEmpty()) return

    val importMessageId = when (transferType) {
        TransferType.World -> R.string.adding_worlds
        TransferType.Character -> R.string.adding_characters
    }
    stateFlow.emit(
        ImportMessageState.Progress(
            message = importMessageId,
            index = 0,
            size = entries.size
        )
    )
    try {
        var index = 0
        for (entry in entries) {
            // The index rises before the skip checks, so skipped items still count. With three
            // entries and the second skipped, progress goes 0, 1, 3.
            index++
            val source = entry.file
            val folderName = entry.relativeDir
            val name = source.name ?: continue
            // An empty folder name means the importer root; an existing non-folder entry skips the item
            val folder = if (folderName.isEmpty()) {
                importer
            } else {
                // A name that exists but is a file yields null, and the entry is skipped rather
                // than overwritten.
                val existingFolder = importer.findFile(folderName)
                if (existingFolder == null) {
                    importer.createDirectory(folderName)
                } else if (existingFolder.isDirectory()) {
                    existingFolder
                } else {
                    null
                }
            } ?: continue
            val existingFile = folder.findFile(name)
            // If an existing file cannot be deleted, the entry is skipped, leaving that file
            // untouched.
            if (existingFile != null && !existingFile.delete()) continue
            val target = folder.createFile(name) ?: continue
            // If either stream cannot be opened, nothing is copied, yet progress is still emitted
            // for this entry.
            context.contentResolver.openInputStream(source.uri)?.use { input ->
                context.contentResolver.openOutputStream(target.uri)?.use { output ->
                    input.copyTo(output)
                }
            }
            stateFlow.emit(
                ImportMessageState.Progress(
                    message = importMessageId,
                    index = index,
                    size = entries.size
                )
            )
        }
        // This runs only when the whole loop finished without throwing. Each entry's file is
        // removed from the remaining list, whether or not its copy happened.
        for (entry in entries) {
            remaining.remove(entry.file)
        }
        pendingFiles.value = ImportRequest(remaining, request.source, importer)
    } catch (e: Exception) {
        reportException(e)
    } finally {
        // Runs after success and after a reported error alike, clearing the progress display.
        stateFlow.emit(ImportMessageState.None)
    }
}

private suspend fun TransferViewModel.reportException(exception: Exception) {
    // Cancellation is logged with its stack trace and recorded under a separate exception type
    // from other failures.
    if (exception is CancellationException) {
        FirebaseCrashlytics.getInstance()
            .log("Recording cancellation exception. Need to figure out where it comes from")
        FirebaseCrashlytics.getInstance()
            .log("StackTrace: ${exception.stackTraceToString()}")
        FirebaseCrashlytics.getInstance()
            .recordException(UselessRecordException(exception))
    } else {
        val recordException = RecordException(exception)
        FirebaseCrashlytics.getInstance().recordException(recordException)
    }
    // A null message becomes an empty string so the error state is still emitted. It waits for the
    // screen, or the None that follows would replace it before the screen shows it.
    val message = exception.localizedMessage ?: ""
    stateFlow.awaitResult(ErrorMessage(message))
}
