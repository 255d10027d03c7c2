package unnamed

import java.util.UUID
import kotlinx.serialization.Serializable

/** A local pack as sent to the update check: its GUID and version. */
@Serializable
class PackVersionInfo(
    @Serializable(with = UuidSerializer::class)
    @JvmField val uuid: UUID,
    @JvmField val version: Int,
)
