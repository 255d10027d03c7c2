package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * The info file beside a pack's texture ("<texture>.json"): which game texture it replaces (type,
 * stored as an int by TextureTypeSerializer, with entry_name or element_id) and how it is animated.
 * Read and written by the first commit's TextureInfoJsonSerializer, which holds the keys.
 */
@Serializable(with = TextureInfoJsonSerializer::class)
class TextureInfoJson(
    @JvmField val type: TextureType = TextureType.GENERAL,
    @JvmField val entryName: String,
    @JvmField val elementId: Int = 0,
    @JvmField val animated: Boolean = false,
    @JvmField val animateInGui: Boolean = true,
    @JvmField val numberOfVerticalFrames: Int = 0,
    @JvmField val numberOfHorizontalFrames: Int = 0,
    @JvmField val millisecondsPerFrame: Int = 0,
    @JvmField val applyOriginalSize: Boolean = true,
) {
    /** The serializer's form: bit n of seen is set when element n was read; the others take their defaults. */
    constructor(
        seen: Int, type: TextureType?, entryName: String?, elementId: Int, animated: Boolean, animateInGui: Boolean,
        numberOfVerticalFrames: Int, numberOfHorizontalFrames: Int, millisecondsPerFrame: Int, applyOriginalSize: Boolean,
    ) : this(
        if (seen and 1 != 0) type!! else TextureType.GENERAL,
        if (seen and 2 != 0) entryName!! else throw MissingFieldException("entry_name", TextureInfoJsonSerializer.INSTANCE.descriptor.serialName),
        if (seen and 4 != 0) elementId else 0,
        if (seen and 8 != 0) animated else false,
        if (seen and 16 != 0) animateInGui else true,
        if (seen and 32 != 0) numberOfVerticalFrames else 0,
        if (seen and 64 != 0) numberOfHorizontalFrames else 0,
        if (seen and 128 != 0) millisecondsPerFrame else 0,
        if (seen and 256 != 0) applyOriginalSize else true,
    )
}
