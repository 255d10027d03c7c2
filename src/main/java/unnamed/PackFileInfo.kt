/*
 * Every property has a default, so kotlinx.serialization treats each key as optional and a missing
 * key reads as that default.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * A pack's choice for one of its texture files (kept in CustomSettings.json): the game element the
 * file stands for (its key) and, for item images, the item number.
 */
@Serializable
class PackFileInfo {
    @JvmField var fileName: String = ""
    @JvmField var name: String? = null
    @JvmField var number: Int? = null
}
