package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackFileUpdater(
    private val viewModel: PackViewModel,
    private val pack: ContentPack?,
    private val request: UpdateRequest,
) {

    private val tag: File? = pack?.folder

    /**
     * Runs the import on the IO dispatcher. With no pack, the importer receives a null folder.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ModPackImporter(
                viewModel.packsInstaller,
                request.userId,
                request.label,
                tag,
                viewModel.packId,
                viewModel::updatePackState,
            ).run()
        }
    }
}
