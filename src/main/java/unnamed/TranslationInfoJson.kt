package unnamed

import kotlinx.serialization.Serializable

/** Info file of a translation in a pack. */
@Serializable
class TranslationInfoJson(
    @JvmField val language: String,
    @JvmField val isRightToLeft: Boolean = false,
)
