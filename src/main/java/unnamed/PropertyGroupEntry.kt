package unnamed

import kotlinx.serialization.Serializable

/**
 * Shared tile values of tiles/properties.json, filled into the tiles that name the group.
 */
@Serializable
class PropertyGroupEntry(
    @JvmField val name: String,
    @JvmField val directions: List<String>? = null,
    @JvmField val rigGroup: String? = null,
    @JvmField val height: Int? = null,
    @JvmField val duration: Int? = null,
    @JvmField val scaleOfMin: Float? = null,
    @JvmField val priority: Int? = null,
)
