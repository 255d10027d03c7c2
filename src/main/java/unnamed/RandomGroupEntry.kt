package unnamed

import kotlinx.serialization.Serializable

/**
 * An `rg_` random group of tiles/properties.json: count of its member containers are drawn.
 */
@Serializable
class RandomGroupEntry(
    @JvmField val name: String,
    @JvmField val members: List<String> = emptyList(),
    @JvmField val count: String? = null,
)
