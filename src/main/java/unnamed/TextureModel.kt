package unnamed

/**
 * A texture file of a pack as its info file describes it: the game image it replaces
 * (entryName) and how it is drawn.
 */
data class TextureModel(
    @JvmField val type: TextureType = TextureType.GENERAL,
    @JvmField val entryName: String = "",
    @JvmField val index: Int = 0,
    @JvmField val isVisible: Boolean = true,
    @JvmField val isFlipped: Boolean = false,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val frames: Int = 1,
    @JvmField val isRotated: Boolean = false,
) {
    companion object {
        @JvmField
        val DEFAULT = TextureModel()
    }
}
