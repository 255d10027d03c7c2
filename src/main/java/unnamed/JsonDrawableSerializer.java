/*
 * Codec for JsonDrawable with six elements, each read and written by its own nested serializer.
 * The static descriptor lists the element names in index order 0 to 5, and deserialize, serialize
 * and childSerializers all rely on that same order. Decoding records which elements appeared in a
 * bit mask handed to the JsonDrawable constructor. Encoding writes an element only when it is
 * non-null or the encoder asks for defaults.
 */
package unnamed;

public final class JsonDrawableSerializer implements GeneratedCodec {

    /**
     * The singleton is passed into the descriptor builder, so the descriptor refers back to this
     * codec.
     */
    public static final JsonDrawableSerializer INSTANCE = new JsonDrawableSerializer();

    private static final ConfigNode descriptor;

    static {
        // The 6 is the element count and has to match the number of addElement calls below.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.zentano.terlauncher.logic.theming.images.contents.JsonDrawable", INSTANCE, 6);
        builder.addElement("file", true);
        builder.addElement("animated_frames", true);
        builder.addElement("gradient", true);
        builder.addElement("random", true);
        builder.addElement("incremental", true);
        builder.addElement("view_state", true);
        descriptor = builder;
    }

    @Override 
    public final Object deserialize(ValueDecoder decoder) {
        int i;
        ConfigNode configNode = descriptor;
        ValueDecoder structure = decoder.begin(configNode);
        // Bit k is set when element k was read: file 1, animated_frames 2, gradient 4, random 8,
        // incremental 16, view_state 32. For example, input holding only file and gradient yields
        // 5.
        int mask = 0;
        Object file = null;
        Object animatedFrames = null;
        Object gradient = null;
        Object random = null;
        Object incremental = null;
        Object viewState = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. The switch accepts indices in whatever order the input gives them.
            int index = structure.nextElementIndex(configNode);
            if (index != -1) {
                switch (index) {
                    case 0:
                        i = mask | 1;
                        // The value held so far is handed back to the decoder as the previous
                        // value for this element.
                        file = structure.readNullableElement(configNode, 0, StringCodec.INSTANCE, file);
                        mask = i;
                        break;
                    case 1:
                        i = mask | 2;
                        animatedFrames = structure.readNullableElement(configNode, 1, JsonAnimatedFramesSerializer.INSTANCE, animatedFrames);
                        mask = i;
                        break;
                    case 2:
                        i = mask | 4;
                        gradient = structure.readNullableElement(configNode, 2, JsonGradientDrawableSerializer.INSTANCE, gradient);
                        mask = i;
                        break;
                    case 3:
                        i = mask | 8;
                        random = structure.readNullableElement(configNode, 3, JsonRandomDrawableSerializer.INSTANCE, random);
                        mask = i;
                        break;
                    case 4:
                        i = mask | 16;
                        incremental = structure.readNullableElement(configNode, 4, JsonIncrementalDrawableSerializer.INSTANCE, incremental);
                        mask = i;
                        break;
                    case 5:
                        i = mask | 32;
                        viewState = structure.readNullableElement(configNode, 5, JsonViewStateSerializer.INSTANCE, viewState);
                        mask = i;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding.
                        throw new UnknownElementException(index);
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure opened by begin before the object is built.
        structure.end(configNode);
        // Elements that were never read stay null, and the mask tells the constructor which ones
        // were present.
        return new JsonDrawable(mask, (String) file, (JsonAnimatedFrames) animatedFrames, (PackManifest) gradient, (ItemsResponse) random, (JsonIncrementalDrawable) incremental, (PartPair) viewState);
    }

    @Override 
    public final void serialize(ValueEncoder encoder, Object value) {
        // A null value fails this check before anything is written.
        Checks.checkParameter(value, "value");
        JsonDrawable drawable = (JsonDrawable) value;
        ConfigNode configNode = descriptor;
        ValueEncoder structure = encoder.begin(configNode);
        // Each element follows the same rule: a null element is skipped unless the encoder encodes
        // defaults, in which case it is written as null.
        if (structure.encodesDefaults(configNode) || drawable.file != null) {
            structure.writeNullableElement(configNode, 0, StringCodec.INSTANCE, drawable.file);
        }
        if (structure.encodesDefaults(configNode) || drawable.animatedFrames != null) {
            structure.writeNullableElement(configNode, 1, JsonAnimatedFramesSerializer.INSTANCE, drawable.animatedFrames);
        }
        if (structure.encodesDefaults(configNode) || drawable.gradient != null) {
            structure.writeNullableElement(configNode, 2, JsonGradientDrawableSerializer.INSTANCE, drawable.gradient);
        }
        if (structure.encodesDefaults(configNode) || drawable.random != null) {
            structure.writeNullableElement(configNode, 3, JsonRandomDrawableSerializer.INSTANCE, drawable.random);
        }
        if (structure.encodesDefaults(configNode) || drawable.incremental != null) {
            structure.writeNullableElement(configNode, 4, JsonIncrementalDrawableSerializer.INSTANCE, drawable.incremental);
        }
        if (structure.encodesDefaults(configNode) || drawable.viewState != null) {
            structure.writeNullableElement(configNode, 5, JsonViewStateSerializer.INSTANCE, drawable.viewState);
        }
        structure.end(configNode);
    }

    @Override 
    public final CodecSpec[] childSerializers() {
        // Nullable wrappers in element order 0 to 5, matching the descriptor's indices.
        return new CodecSpec[]{KotlinHelpers.nullable(StringCodec.INSTANCE), KotlinHelpers.nullable(JsonAnimatedFramesSerializer.INSTANCE), KotlinHelpers.nullable(JsonGradientDrawableSerializer.INSTANCE), KotlinHelpers.nullable(JsonRandomDrawableSerializer.INSTANCE), KotlinHelpers.nullable(JsonIncrementalDrawableSerializer.INSTANCE), KotlinHelpers.nullable(JsonViewStateSerializer.INSTANCE)};
    }

    @Override 
    public final ConfigNode getDescriptor() {
        // Returns the same static instance that deserialize and serialize use.
        return descriptor;
    }
}
