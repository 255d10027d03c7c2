/*
 * Runs as a coroutine body: it sets loading, then streams each regular file of the pack folder
 * into a zip written to the chosen document. It always clears loading afterwards, whether the copy
 * succeeds, fails or is cancelled.
 */
package unnamed

import android.net.Uri
import com.zentano.terlauncher.R
import com.zentano.terlauncher.logic.utils.recordException
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the pack of a details screen as a .tl archive into the document the user chose: every
 * file of the pack folder, by its path inside the folder. loading is true while it runs; a failure
 * sends the unable_to_save_pack message on the events flow.
 */
class PackFileChosen(
    private val viewModel: PackDetailsViewModel,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folder = viewModel.packFolder
        viewModel.loading.value = true
        try {
            val output = viewModel.context.contentResolver.openOutputStream(uri)
                ?: throw IOException("Can't open output file: \"$uri\"")
            // use closes the zip and the stream under it even when a copy throws. Directories are
            // skipped, so empty folders are not stored. A file folder/a/b.png becomes the entry
            // a/b.png, with forward slashes on any platform.
            ZipOutputStream(output).use { zip ->
                folder.walkTopDown().filter { it.isFile }.forEach { file ->
                    zip.putNextEntry(ZipEntry(file.relativeTo(folder).invariantSeparatorsPath))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends. Other failures are reported on
            // events, and they are also recorded unless isIgnorableException accepts them.
            if (e is CancellationException) throw e
            if (!isIgnorableException(e)) e.recordException()
            viewModel.events.tryEmit(viewModel.stringsProvider.getFormattedString(R.string.unable_to_save_pack, e.localizedMessage ?: ""))
        } finally {
            viewModel.loading.value = false
        }
    }
}
