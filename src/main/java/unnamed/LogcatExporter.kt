package unnamed

import android.net.Uri
import com.zentano.terlauncher.R
import com.zentano.terlauncher.ui.fragments.AppSettingsViewModel
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.OutputStreamWriter

internal class LogcatExporter(
    private val host: AppSettingsViewModel,
    private val logUri: Uri,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing or unopenable output file is reported through the host's messages, and the
        // export stops before logcat is started.
        val outputStream = try {
            host.context.contentResolver.openOutputStream(logUri)
                ?: throw FileNotFoundException("Can't open output file: \"$logUri\"")
        } catch (e: Exception) {
            reportError(e.message ?: "")
            return
        }

        // Closing the writer at the end of this block also closes the output stream, including on
        // the early return below.
        OutputStreamWriter(outputStream, Charsets.UTF_8).use { writer ->
            val process = try {
                Runtime.getRuntime().exec("logcat")
            } catch (e: Exception) {
                reportError(e.message ?: "")
                return
            }

            coroutineScope {
                // Publishes 0 to 90 % over ten seconds, then cancels this scope: logcat is ended, and
                // with it the copy, which follows the log until then.
                launch { ProgressEmitCoroutine(host, this@coroutineScope) }
                launch { try { awaitCancellation() } finally { process.destroy() } }
                // Streams the logcat output into the chosen file
                process.inputStream.bufferedReader().copyTo(writer)
            }
            // Not reached once the progress has cancelled the scope (coroutineScope then throws);
            // the child above has ended logcat by then.
            process.destroy()
        }
    }

    private suspend fun reportError(infoMessage: String) {
        host.messageEvents.emit(
            host.strings.getFormattedString(R.string.unable_to_save_logs, infoMessage)
        )
    }
}
