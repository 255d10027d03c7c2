package unnamed

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * The info.json of a theme archive: its id, titles and accent colour (an int code, through the
 * first commit's ThemeColorSerializer).
 */
@Serializable
class ThemeProperties(
    @Serializable(with = UuidSerializer::class)
    @JvmField val guid: UUID,
    @JvmField val titleEn: String? = null,
    @JvmField val titleRu: String? = null,
    @Serializable(with = ThemeColorSerializer::class)
    @JvmField val colorsId: ThemeColorsId = ThemeColorsId.Orange,
)
