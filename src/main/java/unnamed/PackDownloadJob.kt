/*
 * Shows a progress dialog titled with the downloading_pack string and backed by a TaskRunner on
 * the given scope. It then runs PackDownloadWork on the IO dispatcher with a ProgressReporter that
 * updates that dialog.
 */
package unnamed

import com.zentano.terlauncher.R
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackDownloadJob(
    private val importer: ModImporter,
    private val dialog: DispatchFunction,
    private val packId: UUID,
    private val destination: File,
    private val downloadUrl: String,
    private val packName: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val runner = TaskRunner(15, scope)
        val title = importer.stringsProvider.getString(R.string.downloading_pack)
        dialog.show(title, importer.stringsProvider.getString(R.string.please_wait), runner)
        val reporter = ProgressReporter(dialog, title, importer, runner)
        // The dialog is shown before the switch to IO, on the caller's context.
        return withContext(Dispatchers.IO) {
            PackDownloadWork(importer, packName, downloadUrl, destination, packId, reporter)(this)
        }
    }
}
