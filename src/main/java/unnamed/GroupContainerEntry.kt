package unnamed

import kotlinx.serialization.Serializable

/**
 * A `gc_` group container of tiles/properties.json: the rig groups it draws from once per load.
 */
@Serializable
class GroupContainerEntry(
    @JvmField val name: String,
    @JvmField val members: List<String> = emptyList(),
)
