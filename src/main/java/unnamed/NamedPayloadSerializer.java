/*
 * Encodes and decodes NamedPayload as a structure with one optional string element. The static
 * descriptor is built once and shared by both directions. deserialize records in a bit mask which
 * elements arrived and passes that mask to the NamedPayload constructor together with the value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** The serializer of NamedPayload, the status server's answer: one optional "text". */
public final class NamedPayloadSerializer implements GeneratedSerializer<NamedPayload> {
    public static final NamedPayloadSerializer INSTANCE = new NamedPayloadSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The descriptor refers to INSTANCE, so INSTANCE must be declared before this static block
        // runs. The element count of 1 covers the text slot.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.NamedPayload", INSTANCE, 1);
        // true marks text as optional, so input without it still decodes.
        serialDescriptor.addElement("text", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final NamedPayload deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String text = null;
        int seen = 0;
        while (true) {
            // Loops until DECODE_DONE. If an element repeats, the last value read wins.
            int i = input.decodeElementIndex(descriptor);
            if (i == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (i != 0) {
                // Index 0 is the only element, so any other index is rejected as an unknown field.
                throw new UnknownFieldException(i);
            }
            text = input.decodeStringElement(descriptor, 0);
            // Bit 0 set means text was present. For example, an empty object leaves seen at 0 and
            // text null.
            seen |= 1;
        }
        input.endStructure(descriptor);
        return new NamedPayload(seen, text);
    }

    @Override
    public final void serialize(Encoder encoder, NamedPayload value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.text);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
