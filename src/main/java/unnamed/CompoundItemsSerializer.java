/*
 * Converts JsonIncrementalCompound values to and from an encoded structure with a single element
 * named "items". One descriptor is built in the static initializer and shared by deserialize,
 * serialize and getDescriptor. The element's codec is always the first entry of
 * JsonIncrementalCompound.childSerializers. Decoding reads element indexes until the decoder
 * signals the end, then builds the value from the decoded list and a flag saying whether the list
 * was present.
 */
package unnamed;

import java.util.List;

public final class CompoundItemsSerializer implements GeneratedClassSerializer {
    public static final CompoundItemsSerializer INSTANCE;
    private static final ConfigNode descriptor;

    static {
        CompoundItemsSerializer compoundItemsSerializer = new CompoundItemsSerializer();
        INSTANCE = compoundItemsSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.zentano.terlauncher.logic.theming.images.contents.JsonIncrementalCompound", compoundItemsSerializer, 1);
        generatedDescriptor.addElement("items", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ConfigNode configNode = descriptor;
        Decoder beginStructure = decoder.beginStructure(configNode);
        CodecSpec[] codecSpecArr = JsonIncrementalCompound.childSerializers;
        List list = null;
        // i records presence: it stays 0 if the input had no "items" element and becomes 1 once it
        // is decoded. If the element is absent, list also stays null, and both values go to the
        // constructor.
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(configNode);
            // An index of -1 means the decoder has no more elements, which is the only way the
            // loop ends.
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                if (decodeElementIndex != 0) {
                    // The descriptor has just one element, so any index other than 0 is rejected
                    // here instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The earlier list is passed as the last argument, so a repeated "items" element
                // is decoded with the value already read.
                list = (List) beginStructure.decodeSerializableElement(configNode, 0, codecSpecArr[0], list);
                i = 1;
            }
        }
        beginStructure.endStructure(configNode);
        return new JsonIncrementalCompound(i, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonIncrementalCompound jsonIncrementalCompound = (JsonIncrementalCompound) obj;
        // The value must not be null. Only the items element is written, so the presence flag is
        // not encoded.
        NullChecks.checkParameter(jsonIncrementalCompound, "value");
        ConfigNode configNode = descriptor;
        Encoder beginStructure = encoder.beginStructure(configNode);
        beginStructure.encodeSerializableElement(configNode, 0, JsonIncrementalCompound.childSerializers[0], jsonIncrementalCompound.items);
        beginStructure.endStructure(configNode);
    }

    @Override
    public final CodecSpec[] childSerializers() {
        return new CodecSpec[]{JsonIncrementalCompound.childSerializers[0]};
    }

    @Override
    public final ConfigNode getDescriptor() {
        return descriptor;
    }
}
