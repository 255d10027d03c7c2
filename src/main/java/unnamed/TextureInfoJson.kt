package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The info file beside a pack's texture ("<texture>.json"): which game texture it replaces (type,
 * stored as an int by TextureTypeSerializer, with entry_name or element_id) and how it is animated.
 */
@Serializable
@SerialName("com.zentano.terlauncher.data.json.TextureInfoJson")
class TextureInfoJson(
    @SerialName("type") @Serializable(with = TextureTypeSerializer::class) @JvmField val type: TextureType = TextureType.GENERAL,
    @SerialName("entry_name") @JvmField val entryName: String,
    @SerialName("element_id") @JvmField val elementId: Int = 0,
    @SerialName("animated") @JvmField val animated: Boolean = false,
    @SerialName("animate_in_gui") @JvmField val animateInGui: Boolean = true,
    @SerialName("number_of_vertical_frames") @JvmField val numberOfVerticalFrames: Int = 0,
    @SerialName("number_of_horizontal_frames") @JvmField val numberOfHorizontalFrames: Int = 0,
    @SerialName("milliseconds_per_frame") @JvmField val millisecondsPerFrame: Int = 0,
    @SerialName("apply_original_size") @JvmField val applyOriginalSize: Boolean = true,
)
