package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Info file of an audio file in a pack: the name of the game sound it replaces. */
@Serializable
class AudioMetadata(@SerialName("name") @JvmField val value: String)
