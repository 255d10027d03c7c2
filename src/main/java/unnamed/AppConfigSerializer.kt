/*
 * Reads and writes AppConfig element by element. Decoding accepts elements in any order, collects
 * them in locals, and records which ones were present in a bit mask that goes to the AppConfig
 * constructor along with the values. Encoding always writes the three strings and writes the two
 * optional elements only when they differ from their defaults. Decoding that output therefore
 * restores the same values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** JSON form of AppConfig, the pack server's author entry: name, color and link are required, iconUrl and iconHeight optional. */
object AppConfigSerializer : KSerializer<AppConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AppConfig") {
        element<String>("name")
        element<String>("color")
        element<String>("link")
        element<String?>("iconUrl", isOptional = true)
        element<Int>("iconHeight", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): AppConfig = decoder.decodeStructure(descriptor) {
        // Bit i is set when element i was read. For example, name, color and link alone give
        // 0b00111 = 7, and adding iconHeight gives 23.
        var seen = 0
        var name: String? = null
        var role: String? = null
        var link: String? = null
        var iconUrl: String? = null
        // Stays 0 when iconHeight is absent, which is the value the encoder leaves out.
        var iconType = 0
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> name = decodeStringElement(descriptor, 0)
                1 -> role = decodeStringElement(descriptor, 1)
                2 -> link = decodeStringElement(descriptor, 2)
                3 -> iconUrl = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                4 -> iconType = decodeIntElement(descriptor, 4)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
            if (index >= 0) seen = seen or (1 shl index)
        }
        AppConfig(seen, name, role, link, iconUrl, iconType)
    }

    override fun serialize(encoder: Encoder, value: AppConfig) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        // Element 1, color, is written from role, the same field the decoder fills from it.
        encodeStringElement(descriptor, 1, value.role)
        encodeStringElement(descriptor, 2, value.link)
        if (value.iconUrl != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.iconUrl)
        if (value.iconType != 0) encodeIntElement(descriptor, 4, value.iconType)
    }
}
