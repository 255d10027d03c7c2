/*
 * Codec that writes and reads a gradient drawable as a structure with three elements: type and
 * orientation as strings and colors as a list. One descriptor, built once in the static block,
 * fixes the element names and their indices 0, 1 and 2. deserialize, serialize and
 * childSerializers all address elements by these same indices, so reordering in one place means
 * reordering in all. Decoding accepts elements in whatever order the decoder reports them and
 * records which ones appeared in a bitmask passed to the drawable's constructor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JsonGradientDrawableSerializer implements GeneratedCodec {
    /**
     * Shared instance; the descriptor refers back to it.
     */
    public static final JsonGradientDrawableSerializer INSTANCE = new JsonGradientDrawableSerializer();
    private static final CodecDescriptor descriptor;

    static {
        // The element count given here has to match the three addElement calls, which declare the
        // elements in index order.
        GeneratedCodecDescriptor generated = new GeneratedCodecDescriptor("com.zentano.terlauncher.logic.theming.images.contents.JsonGradientDrawable", INSTANCE, 3);
        generated.addElement("type", false);
        generated.addElement("orientation", false);
        generated.addElement("colors", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(CodecDecoder decoder) {
        CodecDescriptor descriptor = JsonGradientDrawableSerializer.descriptor;
        CodecDecoder composite = decoder.beginStructure(descriptor);
        CodecSpec[] childSerializers = JsonGradientDrawable.CHILD_SERIALIZERS;
        String type = null;
        boolean decoding = true;
        // Bit 1 marks type, 2 orientation and 4 colors; a structure holding only type and colors
        // ends with seen = 5.
        int seen = 0;
        String orientation = null;
        List colors = null;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 marks the end of the structure.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    type = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    orientation = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current colors value is passed as the previous value in case the element
                    // appears more than once.
                    colors = (List) composite.decodeSerializableElement(descriptor, 2, childSerializers[2], colors);
                    seen |= 4;
                    break;
                default:
                    // Any index beyond the three declared elements aborts decoding.
                    throw new UnknownElementException(index);
            }
        }
        composite.endStructure(descriptor);
        // Elements that never appeared arrive as null with their bits clear in seen.
        return new JsonGradientDrawable(seen, type, orientation, colors);
    }

    @Override
    public final void serialize(CodecEncoder encoder, Object value) {
        // All three elements are written every time, in index order, before the structure is
        // closed.
        JsonGradientDrawable drawable = (JsonGradientDrawable) value;
        Intrinsics.checkNotNullParameter(drawable, "value");
        CodecDescriptor descriptor = JsonGradientDrawableSerializer.descriptor;
        CodecEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, drawable.type);
        composite.encodeStringElement(descriptor, 1, drawable.orientation);
        composite.encodeSerializableElement(descriptor, 2, JsonGradientDrawable.CHILD_SERIALIZERS[2], drawable.colors);
        composite.endStructure(descriptor);
    }

    @Override
    public final CodecSpec[] childSerializers() {
        CodecSpec colorsSerializer = JsonGradientDrawable.CHILD_SERIALIZERS[2];
        // Same order as the descriptor: the string codec for indices 0 and 1, and the drawable's
        // own list codec for colors.
        CodecSpec[] serializers = new CodecSpec[3];
        serializers[1] = serializers[0] = StringCodec.INSTANCE;
        serializers[2] = colorsSerializer;
        return serializers;
    }

    @Override
    public final CodecDescriptor getDescriptor() {
        return descriptor;
    }
}
