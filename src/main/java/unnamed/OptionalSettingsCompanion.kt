/*
 * Gives OptionalSettings a JSON form through the private Fields class, whose generated serializer
 * does the actual reading and writing. This serializer only converts between Fields and
 * OptionalSettings in each direction. It reuses Fields' descriptor, so the format's shape is
 * exactly that of Fields.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Companion of OptionalSettings (the bonus server's answer): its JSON serializer. */
class OptionalSettingsCompanion {
    fun serializer(): KSerializer<OptionalSettings> = OptionalSettingsSerializer
}

/** Reads and writes OptionalSettings as {"enabled", "name", "priority"}; absent fields take false, null and 0. */
private object OptionalSettingsSerializer : KSerializer<OptionalSettings> {
    @Serializable
    @SerialName("OptionalSettings")
    private class Fields(val enabled: Boolean = false, val name: String? = null, val priority: Int = 0)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): OptionalSettings =
        Fields.serializer().deserialize(decoder).let { OptionalSettings(7, it.priority, it.name, it.enabled) }

    override fun serialize(encoder: Encoder, value: OptionalSettings) =
        Fields.serializer().serialize(encoder, Fields(value.enabled, value.name, value.priority))
}
