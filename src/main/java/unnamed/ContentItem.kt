/*
 * Row models of a pack's contents list, all subclassing ContentItem. The file rows derive id and
 * title from a name and take their version from the file's modification time, so replacing a file
 * changes its version.
 */
package unnamed

import java.io.File

/** A row of a pack's contents page: a section header or one of the pack's files. */
abstract class ContentItem

/** How a texture file is drawn: one image, or an animation strip of its kind. */
class ImageSpec(
    @JvmField val animated: Boolean,
    @JvmField val kind: ItemKind,
    @JvmField val rows: Int,
    @JvmField val columns: Int,
    @JvmField val frameDuration: Int,
    @JvmField val npcId: Int,
)

/**
 * A texture file of a pack: the game image it replaces (path; the pack's own choice, else its info
 * file's), how it is drawn, and whether it is switched on.
 */
class ImageItem(@JvmField val file: File, var path: String, @JvmField val spec: ImageSpec, @JvmField var enabled: Boolean) : ContentItem() {
    @JvmField var visible = true
    /**
     * id follows path, so reassigning path changes the row's identity.
     */
    val id get() = path
    val title get() = PackStateLoader.padTrailingDigits(path)
    /**
     * lastModified is 0 when the file does not exist, so a missing file reads as version 0.
     */
    val version get() = file.lastModified()
}

/** A font or interface file of a pack, shown by its name and image, and whether it is switched on (isCached). */
class ImageSource(@JvmField val image: File, @JvmField val name: String, @JvmField var isCached: Boolean) : ContentItem() {
    /**
     * The name is the source of both the id and the title.
     */
    val id get() = name
    val title get() = PackStateLoader.padTrailingDigits(name)
    val version get() = image.lastModified()
}

/** An audio file of a pack: its info (owner), the pack's own choice of sound (meta), and its play and switch states. */
class AudioItem(@JvmField val owner: AudioModel, @JvmField val file: File, @JvmField var meta: PackMetaInfo?, @JvmField var enabled: Boolean) : ContentItem() {
    /** Set while a play/stop transition is to be shown on the next bind. */
    @JvmField var playing = false
    @JvmField var visible = true
    /**
     * The pack's own sound name wins. Without meta, the owner's default name is used, and the
     * title follows the same choice.
     */
    val id get() = meta?.name ?: owner.defaultName
    val title get() = PackStateLoader.padTrailingDigits(id)
    val version get() = file.lastModified()
}

/** A translation file of a pack, and whether it is switched on. */
class TranslationItem(@JvmField val owner: TranslationModel, @JvmField val file: File, @JvmField var enabled: Boolean) : ContentItem()

/** A mod of a pack, and whether it is switched on. */
class ModEntry(@JvmField val owner: ModModel, @JvmField val file: File, @JvmField var enabled: Boolean) : ContentItem()
