/*
 * Installs content packs. prepareInstall scans each source folder for files whose extension
 * matches a supported non-global category and resolves each file to a target path. It then records
 * the packs in the database and passes the missing targets to installFiles. installFiles copies
 * each file, decrypting it through the pack manager when it is marked encrypted, and reports
 * progress as (done, total).
 */
package unnamed

import com.zentano.terlauncher.R
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.system.measureNanoTime

/**
 * Implements the functions necessary for pack installation
 */
class PackInstaller(
    private val stringsProvider: ResourceStrings,
    private val databaseImplementor: DatabaseImplementor,
    private val packUtils: PackManager,
    private val packDataStorage: PackDataStorage
) {
    /**
     * Installs files passed to it, reporting progress before the first and after each file
     */
    suspend fun installFiles(files: List<PackFile>, progressCallback: suspend (Int, Int) -> Unit) {
        val counter = Ref.IntRef()
        val fileCount = files.size
        // Reports 0 before any copying, so three files give the calls (0,3), (1,3), (2,3) and
        // (3,3), and an empty list gives only (0,0).
        progressCallback(counter.element, fileCount)
        for (file in files) {
            // Creates missing parent directories so that the output stream or copyTo can create
            // the file.
            file.destination.parentFile?.mkdirs()
            val destination = file.destination
            val source = file.source
            // Encrypted sources are streamed through the decrypting stream into the destination;
            // plain ones are copied with overwrite enabled.
            if (file.encrypted)
                source.inputStream().use {
                    destination.outputStream().use { output ->
                        packUtils.decrypt(it).use { inputStream -> inputStream.copyTo(output) }
                    }
                } else source.copyTo(destination, true)

            ++counter.element
            progressCallback(counter.element, fileCount)
        }
    }

    /**
     * Collects the files of [list] to install, stores the packs in the database
     * and then copies the files if needed
     */
    suspend fun prepareInstall(
        list: ArrayList<ContentSource>,
        installedPacks: ArrayList<UUID>,
        progressUpdater: PackInstallJob
    ) {
        val filesToInstall = ArrayList<PackFile>()
        // Exclude globals
        val categories = PackCategory.values().toSet() - PackCategory.Globals
        // The map is keyed by extension, and associateBy keeps the last category when two
        // categories share an extension.
        val packsToInstall = categories.map { packDataStorage.forCategory(it) }.filter {
            it.isSupported()
        }.associateBy { it.extension() }

        // Find files to install
        for (pack in list) {
            if (!pack.folder.exists()) continue
            val installedFiles = FileUtils.listMatching(pack.folder, ExtensionFilter(8, packsToInstall))
            for (installFile in installedFiles) {
                val loader = packsToInstall.getValue(installFile.extension)
                val data = pack
                val file = loader.resolveTarget(data, installFile).getOrNull()
                // Adds only targets that are absent on disk and not already queued, so the first
                // source in list order wins a shared destination.
                if (file != null && !file.exists() && filesToInstall.none { it.destination == file })
                    filesToInstall.add(PackFile(installFile, file, data.hidden))
            }
        }
        // Store content packs in the database
        val packEntities    = list.mapIndexed { index, it ->
            InstalledPack().apply { guid = it.uuid.toString(); installedOrder = index }
        }
        measureNanoTime {
            databaseImplementor.removePacks(installedPacks)
        }
        // Removes the new list's ids before inserting them, which keeps one row per pack.
        // installedOrder is the source's index in list.
        measureNanoTime {
            val packIds         = packEntities.map { UUID.fromString(it.guid) }
            databaseImplementor.removePacks(packIds)
            databaseImplementor.insertPacks(packEntities)
        }

        // Install files
        if (filesToInstall.isNotEmpty()) installFiles(
            filesToInstall, PackInstallLauncher(progressUpdater, stringsProvider.getString(R.string.installing_packs)))
    }
}
