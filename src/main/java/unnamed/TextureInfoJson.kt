package unnamed

import kotlinx.serialization.Serializable

/**
 * The info file beside a pack's texture ("<texture>.json"): which game texture it replaces (type,
 * path or index) and how it is drawn.
 */
@Serializable
class TextureInfoJson(
    @JvmField val type: TextureType = TextureType.GENERAL,
    @JvmField val path: String = "",
    @JvmField val index: Int = 0,
    @JvmField val isVisible: Boolean = true,
    @JvmField val isFlipped: Boolean = false,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val frames: Int = 1,
    @JvmField val isRotated: Boolean = false,
)
