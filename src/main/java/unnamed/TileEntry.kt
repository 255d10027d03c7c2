package unnamed

import kotlinx.serialization.Serializable

/**
 * One tile of tiles/properties.json; values left out may come from its property group.
 */
@Serializable
class TileEntry(
    @JvmField val imageName: String,
    @JvmField val directions: List<String>? = null,
    @JvmField val rigGroup: String? = null,
    @JvmField val propertyGroup: String? = null,
    @JvmField val height: Int? = null,
    @JvmField val duration: Int? = null,
    @JvmField val scaleOfMin: Float? = null,
    @JvmField val priority: Int? = null,
)
