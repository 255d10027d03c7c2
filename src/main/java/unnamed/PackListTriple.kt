package unnamed

import kotlinx.serialization.Serializable

/**
 * A pack's CustomSettings.json: content files switched off, and the user's element choices for
 * texture and audio files.
 */
@Serializable
class PackListTriple(
    @JvmField var excludedNames: MutableList<String> = ArrayList(),
    @JvmField var textureInfos: MutableList<PackFileInfo> = ArrayList(),
    @JvmField var audioInfos: MutableList<PackMetaInfo> = ArrayList(),
)
