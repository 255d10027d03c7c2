/*
 * Imports one server pack on the IO dispatcher. It passes ModPackImporter the view model's
 * installer and pack id, the request's user id and label, and the pack's folder. The folder is
 * null when no pack is given.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackFileUpdater(
    private val viewModel: PackViewModel,
    private val pack: ContentSource?,
    private val request: ServerPackDetails,
) {

    private val tag: File? = pack?.folder

    suspend fun run() {
        withContext(Dispatchers.IO) {
            ModPackImporter(
                viewModel.packsInstaller,
                request.userId,
                request.label,
                tag,
                viewModel.packId,
                // The details screen shows no progress, only that the download runs.
                { _, _, _ -> },
            ).invoke(this)
        }
    }
}
