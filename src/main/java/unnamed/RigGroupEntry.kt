package unnamed

import kotlinx.serialization.Serializable

/**
 * A `rig_` group of tiles/properties.json; count is how many of its tiles are drawn.
 */
@Serializable
class RigGroupEntry(
    @JvmField val name: String,
    @JvmField val count: String? = null,
)
