/*
 * An immutable value: as a data class, two models with equal fields are equal, and copy can change
 * a single field.
 */
package unnamed

/**
 * A texture file of a pack as its info file describes it: the game image it replaces
 * (entryName) and how it is drawn. AppUtils.loadTexture fills the fields from the info file's
 * element_id (index), animated (isVisible), animate_in_gui (isFlipped), number_of_vertical_frames
 * (width), number_of_horizontal_frames (height), milliseconds_per_frame (frames) and
 * apply_original_size (isRotated), with that file's defaults.
 */
data class TextureModel(
    @JvmField val type: TextureType = TextureType.GENERAL,
    @JvmField val entryName: String = "",
    @JvmField val index: Int = 0,
    @JvmField val isVisible: Boolean = false,
    @JvmField val isFlipped: Boolean = true,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val frames: Int = 0,
    @JvmField val isRotated: Boolean = true,
) {
    /**
     * DEFAULT holds every default, the same ones TextureInfoJson uses, except that entryName here
     * is an empty string where TextureInfoJson requires a value.
     */
    companion object {
        @JvmField
        val DEFAULT = TextureModel()
    }
}
