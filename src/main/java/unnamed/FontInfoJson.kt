package unnamed

import kotlinx.serialization.Serializable

/** Info file of a font in a pack. */
@Serializable
class FontInfoJson(@JvmField val fontName: String)
