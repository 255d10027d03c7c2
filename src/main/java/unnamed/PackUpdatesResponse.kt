package unnamed

import kotlinx.serialization.Serializable

/** Answer of the pack update check: the packs that have a newer version. */
@Serializable
class PackUpdatesResponse(@JvmField val items: List<ServerPackInfo> = emptyList())
