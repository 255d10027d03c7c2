package unnamed

import kotlinx.serialization.Serializable

/**
 * A .json theme image: the names of the archive images shown one after another, each for
 * frameDuration milliseconds.
 */
@Serializable
class Model(
    @JvmField val frames: List<String>,
    @JvmField val frameDuration: Int = 100,
)
