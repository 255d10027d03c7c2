package unnamed

import kotlinx.serialization.Serializable

/**
 * A theme variant of tiles/properties.json and the group names it draws tiles from.
 */
@Serializable
class VariantGroupEntry(
    @JvmField val name: String,
    @JvmField val groups: List<String>? = null,
)
