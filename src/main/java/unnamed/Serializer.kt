/*
 * A hand-written kotlinx serializer for PackIdentity. It reads the two fields in any order and
 * records which ones were present in a bit mask that goes to the constructor. It writes enabled
 * only when it is true.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** JSON form of PackIdentity (a mod's info file): uuid (required) and enabled (default false). */
object Serializer : KSerializer<PackIdentity> {
    /**
     * The order of the elements fixes index 0 (uuid) and index 1 (enabled), which both directions
     * below use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PackIdentity") {
        element<String>("uuid")
        element<Boolean>("enabled", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): PackIdentity = decoder.decodeStructure(descriptor) {
        // Bit 1 marks that uuid was read and bit 2 that enabled was read. Example: input with only
        // uuid gives seen 1, and input with both gives 3.
        var seen = 0
        var uuid: UUID? = null
        var enabled = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // UUID.fromString throws IllegalArgumentException on text that isn't a UUID,
                    // which ends the whole decode.
                    uuid = UUID.fromString(decodeStringElement(descriptor, 0))
                    seen = seen or 1
                }
                1 -> {
                    enabled = decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // When uuid was absent it is still null here, and seen lacks bit 1.
        PackIdentity(seen, uuid, enabled)
    }

    override fun serialize(encoder: Encoder, value: PackIdentity) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.uuid.toString())
        // False is the default that decoding gives when enabled is missing, so leaving it out
        // loses nothing.
        if (value.enabled) {
            encodeBooleanElement(descriptor, 1, value.enabled)
        }
    }
}
