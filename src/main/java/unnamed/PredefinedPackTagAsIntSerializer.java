/*
 * Serializes a PackTag as its int id and deserializes it by searching PackTag.all for that id. An
 * id with no matching tag still decodes, to the generic tag.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class PredefinedPackTagAsIntSerializer implements KSerializer {
    public static final PredefinedPackTagAsIntSerializer INSTANCE = new PredefinedPackTagAsIntSerializer();
    /**
     * A primitive INT descriptor, so formats treat the value as a plain int.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("PredefinedPackTagAsIntSerializer", PrimitiveKind.INT.INSTANCE);

    @Override
    public Object deserialize(Decoder decoder) {
        Object obj;
        int decodeInt = decoder.decodeInt();
        // Linear search; if two tags share an id, the first one in PackTag.all wins. For example,
        // decoding 7 returns the first tag whose id is 7.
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
        // A null value fails this check before anything is written.
        Intrinsics.checkNotNullParameter(packTag, "value");
        encoder.encodeInt(packTag.id);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
