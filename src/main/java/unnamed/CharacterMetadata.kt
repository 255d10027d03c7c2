package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Info file of a character in a pack: the character's name. */
@Serializable
class CharacterMetadata(@SerialName("name") @JvmField val value: String)
