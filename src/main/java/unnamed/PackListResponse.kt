package unnamed

import kotlinx.serialization.Serializable

/** The pack server's answer to the packs list request (packsFetch): the server packs of one category. */
@Serializable
class PackListResponse(@JvmField val packs: List<@Serializable(with = PackMetadataSerializer::class) PackMetadata>)
