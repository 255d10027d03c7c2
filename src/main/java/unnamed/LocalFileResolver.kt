/*
 * Resolves a folder at the repository's path under the base directory and hands the result to the
 * repository. If no context can be loaded, it publishes FolderStatus.Unavailable and stops.
 * GetOnly passes a null entry on to handleExistingFile when nothing exists at the path.
 */
package unnamed

import java.io.File

internal class LocalFileResolver(private val repository: FolderRepository, private val directory: BaseDirectory) {

    suspend operator fun invoke() {
        val context = repository.loadContext() ?: run {
            repository.status.publish(FolderStatus.Unavailable)
            return
        }
        val behaviour = repository.behaviour
        val filePath = repository.path

        when (behaviour) {
            FolderBehaviour.GetOnly -> {
                val result = if (File(directory.file, filePath).exists()) StorageEntry(null, File(directory.file, filePath)) else null
                repository.handleExistingFile(result, context)
            }
            FolderBehaviour.GetOrCreate -> {
                // The result of mkdirs is ignored and the exists check below decides instead, so
                // an already existing folder still succeeds.
                File(directory.file, filePath).mkdirs()
                val result = if (File(directory.file, filePath).exists()) StorageEntry(null, File(directory.file, filePath)) else null

                // The folder is still missing after mkdirs, so it is reported as unavailable
                // instead.
                if (result == null) {
                    repository.status.publish(FolderStatus.Unavailable)
                    return
                }
                repository.handleCreatedFile(context, result)
            }
        }
    }
}
