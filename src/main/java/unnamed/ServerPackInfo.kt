package unnamed

import java.util.UUID
import kotlinx.serialization.Serializable

/** A pack the update server has a newer version of: its GUID, version and archive URL. */
@Serializable
class ServerPackInfo(
    @Serializable(with = UuidSerializer::class)
    @JvmField val uuid: UUID,
    @JvmField val version: Int,
    @JvmField val url: String,
)
