/*
 * Builds one CategoryStorage per PackCategory up front, all sharing rootDir, and hands them out by
 * category. Each CategoryStorage answers from its category's fixed facts. It also turns a pack
 * file into the file that file is installed as, returning a failed Result rather than throwing.
 */
package unnamed

import java.io.File
import java.io.IOException

/**
 * Where pack content of each category lives: the extension that marks its files inside a pack and,
 * for worlds and characters, the folder of the launcher's data root that installing copies them to.
 */
class PackDataStorage(@JvmField val rootDir: File) {
    /**
     * Covers every enum constant, so getValue in forCategory never finds a key missing.
     */
    private val storages = PackCategory.values().associateWith { CategoryStorage(it, rootDir) }

    fun forCategory(category: PackCategory): CategoryStorage = storages.getValue(category)
}

/** Content of one pack category, see [PackDataStorage]. */
class CategoryStorage(@JvmField val category: PackCategory, private val rootDir: File) {
    /** Extension (without dot) of this category's files. */
    fun extension(): String = category.extension ?: throw IllegalStateException("$category files have no extension")

    /** Whether several packs of this category can be chosen for installation together. */
    fun allowsMultiple(): Boolean = category.multiple

    /** Whether installing copies this category's files into the data root. */
    fun isSupported(): Boolean = category.installFolder != null

    /** The installed copy of a pack file, named after the name that the pack's metadata gives it. */
    fun resolveTarget(pack: ContentSource, file: File): Result<File> {
        // Categories without an install folder fail here, before extension() is reached, so
        // Globals never hits the extension error.
        val folder = File(rootDir, category.installFolder ?: return Result.failure(IllegalStateException("$category files are not installed")))
        // Worlds use the map's fileName and Characters the character's name from the pack's
        // metadata. A load that yields another type, or a null name, becomes the IOException
        // failure.
        val name = when (category) {
            PackCategory.Worlds -> (pack.loadMap(file) as? MapModel)?.fileName
            PackCategory.Characters -> (pack.loadCharacter(file) as? CharacterModel)?.name
            else -> file.nameWithoutExtension
        } ?: return Result.failure(IOException("Can't read the metadata of '${file.name}' in pack '${pack.name}'"))
        val target = File(folder, "$name.${extension()}")
        // Rejects names that put the file anywhere but directly in the folder. For example, the
        // name saves/hero gives folder/saves/hero.wld, whose parent is not the folder.
        if (target.parentFile != folder) return Result.failure(IOException("Invalid name '$name' in the metadata of '${file.name}' in pack '${pack.name}'"))
        return Result.success(target)
    }
}
