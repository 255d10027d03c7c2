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

/** JSON form of AppConfig: id, name and path are required, url and priority optional. */
object AppConfigSerializer : KSerializer<AppConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AppConfig") {
        element<String>("id")
        element<String>("name")
        element<String>("path")
        element<String?>("url", isOptional = true)
        element<Int>("priority", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): AppConfig = decoder.decodeStructure(descriptor) {
        var seen = 0
        var id: String? = null
        var name: String? = null
        var path: String? = null
        var url: String? = null
        var priority = 0
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> id = decodeStringElement(descriptor, 0)
                1 -> name = decodeStringElement(descriptor, 1)
                2 -> path = decodeStringElement(descriptor, 2)
                3 -> url = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                4 -> priority = decodeIntElement(descriptor, 4)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
            if (index >= 0) seen = seen or (1 shl index)
        }
        AppConfig(seen, id, name, path, url, priority)
    }

    override fun serialize(encoder: Encoder, value: AppConfig) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.name)
        encodeStringElement(descriptor, 2, value.path)
        if (value.url != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.url)
        if (value.priority != 0) encodeIntElement(descriptor, 4, value.priority)
    }
}
