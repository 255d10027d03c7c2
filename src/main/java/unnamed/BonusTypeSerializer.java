/*
 * A kotlinx.serialization serializer that stores a PackOrigin as a single int. Encoding accepts
 * only OLD_VERSION_OWNERS, written as 0, and throws InvalidIconException for any other value.
 * Decoding reads one int and always returns OLD_VERSION_OWNERS.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class BonusTypeSerializer implements KSerializer<PackOrigin> {
    public static final BonusTypeSerializer INSTANCE = new BonusTypeSerializer();
    /**
     * Declares the value as a primitive INT, so formats write a bare number rather than an object.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "BonusTypeAsIntSerializer",
            PrimitiveKind.INT.INSTANCE
    );

    @Override
    public final PackOrigin deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // The value read is discarded; for example, 0 and 7 both decode to OLD_VERSION_OWNERS.
        decoder.decodeInt();
        return PackOrigin.OLD_VERSION_OWNERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PackOrigin value) {
        PackOrigin type = (PackOrigin) value;
        Intrinsics.checkNotNullParameter(type, "value");
        switch (type) {
            case OLD_VERSION_OWNERS:
                encoder.encodeInt(0);
                break;
            default:
                throw new InvalidIconException(0);
        }
    }
}
