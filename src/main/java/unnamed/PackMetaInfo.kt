/*
 * Both properties have defaults, so either key may be missing from the JSON.
 */
package unnamed

import kotlinx.serialization.Serializable

/** A pack's choice for one of its audio files (kept in CustomSettings.json): the sound it replaces. */
@Serializable
class PackMetaInfo {
    @JvmField var fileName: String = ""
    @JvmField var name: String? = null
}
