/*
 * kotlinx.serialization serializer for TextureInfoJson with nine elements, of which only
 * entry_name is required. One static descriptor fixes the element indexes 0 to 8, shared by
 * deserialize, serialize and childSerializers. deserialize reads elements in any order into locals
 * and sets one mask bit per element seen. It passes the mask and values to the TextureInfoJson
 * constructor. serialize always writes entry_name and writes each optional element only when it
 * differs from the default in its test, or when the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class TextureInfoJsonSerializer implements GeneratedSerializer<TextureInfoJson> {
    public static final TextureInfoJsonSerializer INSTANCE = new TextureInfoJsonSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of elements here is the schema. Reordering shifts both the indexes and the
        // mask bits on the read and write sides.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor(
                "com.zentano.terlauncher.data.json.TextureInfoJson",
                INSTANCE,
                9
        );
        serialDescriptorImpl.addElement("type", true);
        serialDescriptorImpl.addElement("entry_name", false);
        serialDescriptorImpl.addElement("element_id", true);
        serialDescriptorImpl.addElement("animated", true);
        serialDescriptorImpl.addElement("animate_in_gui", true);
        serialDescriptorImpl.addElement("number_of_vertical_frames", true);
        serialDescriptorImpl.addElement("number_of_horizontal_frames", true);
        serialDescriptorImpl.addElement("milliseconds_per_frame", true);
        serialDescriptorImpl.addElement("apply_original_size", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final TextureInfoJson deserialize(Decoder decoder) {
        SerialDescriptor configNode = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(configNode);
        TextureType textureType = null;
        String entryName = null;
        boolean reading = true;
        // Bit n set means element n was read. For example, input with entry_name and animated
        // gives 2 | 8 = 10.
        int seenMask = 0;
        // The locals start at 0 or false. These are placeholders for absent elements, and the mask
        // tells the constructor which ones were really read.
        int elementId = 0;
        boolean switchAnimated = false;
        boolean switchAnimateInGui = false;
        int frameVertical = 0;
        int frameHorizontal = 0;
        int frameMillis = 0;
        boolean switchApplySize = false;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(configNode);
            switch (index) {
                // DECODE_DONE: there are no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous textureType is passed in so a repeated key can be merged
                    // through TextureTypeSerializer.
                    textureType = (TextureType) compositeDecoder.decodeSerializableElement(
                            configNode,
                            0,
                            TextureTypeSerializer.INSTANCE,
                            textureType
                    );
                    seenMask |= 1;
                    break;
                case 1:
                    entryName = compositeDecoder.decodeStringElement(configNode, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    elementId = compositeDecoder.decodeIntElement(configNode, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    switchAnimated = compositeDecoder.decodeBooleanElement(configNode, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    switchAnimateInGui = compositeDecoder.decodeBooleanElement(configNode, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    frameVertical = compositeDecoder.decodeIntElement(configNode, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    frameHorizontal = compositeDecoder.decodeIntElement(configNode, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    frameMillis = compositeDecoder.decodeIntElement(configNode, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    switchApplySize = compositeDecoder.decodeBooleanElement(configNode, 8);
                    seenMask |= 256;
                    break;
                default:
                    // An index outside 0 to 8 fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(configNode);
        return new TextureInfoJson(
                seenMask,
                textureType,
                entryName,
                elementId,
                switchAnimated,
                switchAnimateInGui,
                frameVertical,
                frameHorizontal,
                frameMillis,
                switchApplySize
        );
    }

    @Override
    public final void serialize(Encoder encoder, TextureInfoJson value) {
        TextureInfoJson textureInfoJson = value;
        Intrinsics.checkNotNullParameter(textureInfoJson, "value");
        SerialDescriptor configNode = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(configNode);
        // Each optional element is skipped when it holds the default this test checks. The
        // defaults are GENERAL for type, 0 for the ints, false for animated, and true for
        // animate_in_gui and apply_original_size.
        if (compositeEncoder.shouldEncodeElementDefault(configNode, 0) || textureInfoJson.type != TextureType.GENERAL) {
            compositeEncoder.encodeSerializableElement(
                    configNode,
                    0,
                    TextureTypeSerializer.INSTANCE,
                    textureInfoJson.type
            );
        }
        // entry_name is required, so it is written unconditionally.
        compositeEncoder.encodeStringElement(configNode, 1, textureInfoJson.entryName);
        if (compositeEncoder.shouldEncodeElementDefault(configNode, 2) || textureInfoJson.elementId != 0) {
            compositeEncoder.encodeIntElement(configNode, 2, textureInfoJson.elementId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(configNode, 3) || textureInfoJson.animated) {
            compositeEncoder.encodeBooleanElement(configNode, 3, textureInfoJson.animated);
        }
        // The test is inverted: animate_in_gui is written only when false, because true is its
        // default.
        if (compositeEncoder.shouldEncodeElementDefault(configNode, 4) || !textureInfoJson.animateInGui) {
            compositeEncoder.encodeBooleanElement(configNode, 4, textureInfoJson.animateInGui);
        }
        if (compositeEncoder.shouldEncodeElementDefault(configNode, 5) || textureInfoJson.numberOfVerticalFrames != 0) {
            compositeEncoder.encodeIntElement(configNode, 5, textureInfoJson.numberOfVerticalFrames);
        }
        if (compositeEncoder.shouldEncodeElementDefault(configNode, 6) || textureInfoJson.numberOfHorizontalFrames != 0) {
            compositeEncoder.encodeIntElement(configNode, 6, textureInfoJson.numberOfHorizontalFrames);
        }
        if (compositeEncoder.shouldEncodeElementDefault(configNode, 7) || textureInfoJson.millisecondsPerFrame != 0) {
            compositeEncoder.encodeIntElement(configNode, 7, textureInfoJson.millisecondsPerFrame);
        }
        // The same inversion as animate_in_gui applies, because true is the default for
        // apply_original_size.
        if (compositeEncoder.shouldEncodeElementDefault(configNode, 8) || !textureInfoJson.applyOriginalSize) {
            compositeEncoder.encodeBooleanElement(configNode, 8, textureInfoJson.applyOriginalSize);
        }
        compositeEncoder.endStructure(configNode);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indexes.
        return new KSerializer[]{
                TextureTypeSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
