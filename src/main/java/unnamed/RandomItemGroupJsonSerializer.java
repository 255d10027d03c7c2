/*
 * kotlinx.serialization serializer for RandomItemGroupJson, with a required string "name" and an
 * optional nullable string "items_to_select". One static descriptor, built in the static
 * initializer, is shared by deserialize, serialize and childSerializers. deserialize records each
 * field it sees as a bit in a mask and passes the mask with the values to the RandomItemGroupJson
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class RandomItemGroupJsonSerializer implements GeneratedSerializer {
    public static final RandomItemGroupJsonSerializer INSTANCE = new RandomItemGroupJsonSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indexes 0 and 1 used when decoding and encoding.
        // The boolean marks whether each element is optional.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor(
                "com.zentano.terlauncher.logic.other.AnimationsProvider.RandomItemGroupJson",
                INSTANCE,
                2
        );
        serialDescriptorImpl.addElement("name", false);
        serialDescriptorImpl.addElement("items_to_select", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor configNode = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(configNode);
        String name = null;
        String itemsToSelect = null;
        boolean reading = true;
        // Bit 0 means name was read and bit 1 means items_to_select was. For example, input
        // holding only name yields 1.
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(configNode);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = compositeDecoder.decodeStringElement(configNode, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 fails the whole decode.
                    throw new UnknownFieldException(index);
                }
                // The previous value is passed in so a repeated key can be merged. Null is a legal
                // result.
                itemsToSelect = (String) compositeDecoder.decodeNullableSerializableElement(configNode, 1, StringSerializer.INSTANCE, itemsToSelect);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(configNode);
        // name is still null here if the input lacked it. The mask tells the constructor which
        // fields were present.
        return new RandomItemGroupJson(seenMask, name, itemsToSelect);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RandomItemGroupJson randomItemGroupJson = (RandomItemGroupJson) value;
        Intrinsics.checkNotNullParameter(randomItemGroupJson, "value");
        SerialDescriptor configNode = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(configNode);
        compositeEncoder.encodeStringElement(configNode, 0, randomItemGroupJson.name);
        // items_to_select is written when it is non-null, or when the encoder is set to write
        // defaults too. Otherwise a null value is left out.
        if (compositeEncoder.shouldEncodeElementDefault(configNode, 1) || randomItemGroupJson.itemsToSelect != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    configNode,
                    1,
                    StringSerializer.INSTANCE,
                    randomItemGroupJson.itemsToSelect
            );
        }
        compositeEncoder.endStructure(configNode);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indexes. The second entry wraps the string serializer
        // so it accepts null.
        return new KSerializer[]{
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
