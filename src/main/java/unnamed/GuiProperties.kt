package unnamed

import kotlinx.serialization.Serializable

/**
 * The gui/properties.json of a theme archive. The six texts are put on the add, remove, up, down,
 * download and update buttons; the four sizes are the usual button's paddings in dp (left, top,
 * right, bottom); scale enlarges the logo.
 */
@Serializable
class GuiProperties(
    @JvmField val buttonColor: String? = null,
    @JvmField val shadowColor: String? = null,
    @JvmField val fontName: String? = null,
    @JvmField val fontColor: String? = null,
    @JvmField val borderColor: String? = null,
    @JvmField val textColor: String? = null,
    @JvmField val buttonWidth: Int? = null,
    @JvmField val buttonHeight: Int? = null,
    @JvmField val tileSize: Int? = null,
    @JvmField val tileHeight: Int? = null,
    @JvmField val scale: Float? = null,
    @JvmField val extraFonts: List<String>? = null,
)
