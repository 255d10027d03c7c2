package unnamed;

import java.util.Iterator;

/**
 * Encodes a PackTag as its int id and decodes by looking the id up.
 */
public final class PredefinedPackTagAsIntSerializer implements CodecSpec {
    public static final PredefinedPackTagAsIntSerializer INSTANCE = new PredefinedPackTagAsIntSerializer();
    public static final PrimitiveDescriptor descriptor = ComponentFields.primitiveDescriptor("PredefinedPackTagAsIntSerializer", PrimitiveKind.INT);

    @Override
    public Object deserialize(Decoder decoder) {
        Object obj;
        Clock clock = PackTag.clock;
        int decodeInt = decoder.decodeInt();
        clock.getClass();
        // Linear scan where the first tag with a matching id wins, so duplicate ids resolve to the
        // earliest one in PackTag.all.
        Iterator it = PackTag.all.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((PackTag) obj).id == decodeInt) {
                break;
            }
        }
        PackTag packTag = (PackTag) obj;
        // Unknown ids fall back to the generic tag
        return packTag == null ? PackTag.TEXTURES_OTHER : packTag;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PackTag packTag = (PackTag) value;
        Intrinsics.checkNotNullParameter(packTag, "value");
        // Only the id is written, so a tag missing from PackTag.all on decode comes back as
        // TEXTURES_OTHER.
        encoder.encodeInt(packTag.id);
    }

    @Override
    public ConfigNode getDescriptor() {
        return descriptor;
    }
}
