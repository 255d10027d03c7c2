/*
 * Scans a pack's Modified folder for mod folders and keys them by the uuid their info loads with.
 * It can then either list where each mod's data file lives or copy saved data files back into the
 * matching mods. Both public calls rescan the disk through mods.
 */
package unnamed

import java.io.File
import java.util.UUID

/** Index of installed mod packs, read through the pack data storage. */
class ModIndexCache(val packDataStorage: PackDataStorage) {
    /** The data file that each mod of packFolder saved, by the mod's uuid (the file may not exist). */
    fun readModsData(packFolder: File): Map<UUID, File> =
        mods(packFolder).mapValues { (_, mod) -> File(mod, MOD_DATA_FILE) }

    /** Puts each saved data file into the mod of packFolder that has its uuid; mods that are gone get none. */
    fun saveModsData(packFolder: File, saved: Map<UUID, File>) {
        // Matching is by uuid, not folder name. A mod with no saved entry keeps its current data
        // file, and an existing data file is overwritten.
        for ((uuid, mod) in mods(packFolder)) {
            saved[uuid]?.copyTo(File(mod, MOD_DATA_FILE), overwrite = true)
        }
    }

    /** The mods in the pack's Modified folder, by uuid; mods whose info file can't be read are left out. */
    private fun mods(packFolder: File): Map<UUID, File> {
        val filter = PathComparator(packDataStorage.forCategory(PackCategory.Mods).extension(), 13)
        // listFiles gives null when Modified is missing or unreadable, and that becomes an empty
        // result.
        return (File(packFolder, "Modified").listFiles(filter) ?: emptyArray())
            .mapNotNull { mod -> loadMod(mod, 0, null, null).getOrNull()?.let { it.uuid to mod } }
            .toMap()
    }

    companion object {
        /** File inside a mod's folder where the mod keeps its saved data. */
        const val MOD_DATA_FILE = "data.json"
    }
}
