/*
 * Converts PackInfo to and from the strings "tl_pack", "best_from_users" and "user_pack". Decoding
 * never fails: it falls back to TL_PACK, while encoding accepts only the first three ordinals.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class SourceCategorySerializer implements KSerializer {
    public static final SourceCategorySerializer INSTANCE = new SourceCategorySerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("SourceCategoryAsStringSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    public Object deserialize(Decoder decoder) {
        String lowerCase = decoder.decodeString();
        // Matching is exact and case-sensitive; "USER_PACK" or any unknown text decodes as
        // TL_PACK.
        switch (lowerCase) {
            case "best_from_users":
                return PackInfo.BEST_FROM_USERS;
            case "user_pack":
                return PackInfo.USER_PACK;
            case "tl_pack":
                return PackInfo.TL_PACK;
            default:
                return PackInfo.TL_PACK;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        String str;
        PackInfo packInfo = (PackInfo) value;
        Intrinsics.checkNotNullParameter(packInfo, "value");
        // Chosen by ordinal, so reordering PackInfo changes the output strings, and a constant at
        // ordinal 3 or higher throws.
        switch (packInfo.ordinal()) {
            case 0:
                str = "tl_pack";
                break;
            case 1:
                str = "best_from_users";
                break;
            case 2:
                str = "user_pack";
                break;
            default:
                throw new IllegalStateExceptionStub(0);
        }
        encoder.encodeString(str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
