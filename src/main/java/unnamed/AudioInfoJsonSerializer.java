/*
 * A kotlinx.serialization serializer for a structure with serial name
 * "com.zentano.terlauncher.data.json.AudioInfoJson" and one required string element, "entry_name",
 * mapped to NamedPayload2. deserialize reads element indices until decoding ends, accepts only
 * index 0 and sets a bit in a seen-fields mask, then passes that mask and the name to the
 * NamedPayload2 constructor. serialize writes the payload's name as element 0. childSerializers
 * and the descriptor list the same single string element in the same position.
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

public final class AudioInfoJsonSerializer implements GeneratedSerializer {
    public static final AudioInfoJsonSerializer instance = new AudioInfoJsonSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.zentano.terlauncher.data.json.AudioInfoJson", instance, 1);
        // false marks the element as not optional, so formats treat "entry_name" as required.
        serialDescriptor.addElement("entry_name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String name = null;
        boolean reading = true;
        int total = 0;
        while (reading) {
            int i = input.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, signalling that no elements are left.
            if (i == -1) {
                reading = false;
            } else if (i != 0) {
                // Any index other than 0 is rejected, since the descriptor declares only one
                // element.
                throw new UnknownFieldException(i);
            } else {
                name = input.decodeStringElement(serialDescriptor, 0);
                // Bit 0 records that entry_name was seen: {"entry_name":"a"} gives total 1 and
                // name "a", while an empty object gives total 0 and name null.
                total |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        return new NamedPayload2(total, name);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NamedPayload2 audioInfoJson = (NamedPayload2)value;
        NullChecks.checkNotNullParameter(audioInfoJson, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoded = encoder.beginStructure(serialDescriptor);
        encoded.encodeStringElement(serialDescriptor, 0, audioInfoJson.name);
        encoded.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching element 0 of the descriptor.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
