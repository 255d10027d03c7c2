package unnamed

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The pack server's answer about one pack (packFetch), for its details screen: title, previews,
 * authors and HTML description, its version (an installed copy of a lower one is out of date),
 * and what downloading it takes (archive URL, bonus key).
 */
@Serializable
@SerialName("com.zentano.terlauncher.data.json.ServerPackDetailsResponseJson")
class ServerPackDetails(
    @SerialName("id") @Serializable(with = UuidSerializer::class) @JvmField val id: UUID,
    @SerialName("title") @JvmField val authorName: String,
    @SerialName("zipUrl") @JvmField val label: String,
    @SerialName("bonusKey") @JvmField val userId: String? = null,
    @SerialName("version") @JvmField val requiredRank: Int? = null,
    @SerialName("previews") @JvmField val previews: List<String> = emptyList(),
    @SerialName("authors") @JvmField val authors: List<@Serializable(with = AppConfigSerializer::class) AppConfig> = emptyList(),
    @SerialName("description") @JvmField val description: String = "",
)
