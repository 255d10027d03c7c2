/*
 * Serializes TextureType as a plain int instead of by name, using the codes 0 to 5 for the six
 * listed constants. Decoding reads one int and maps it back, turning unknown codes into GENERAL.
 * Encoding throws for any constant without a case. The singleton and its INT primitive descriptor
 * are created once in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TextureTypeSerializer implements KSerializer<TextureType> {
    public static final TextureTypeSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final TextureType deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        // GENERAL is set up as the fallback, so codes outside 0 to 5, such as 7 or -1, decode to
        // GENERAL instead of failing.
        TextureType type = TextureType.GENERAL;
        switch (code) {
            case 0:
                return type;
            case 1:
                return TextureType.ITEM_DEPRECATED;
            case 2:
                return TextureType.NPC_DEPRECATED;
            case 3:
                return TextureType.BUFF_DEPRECATED;
            case 4:
                return TextureType.EXTRA_DEPRECATED;
            case 5:
                return TextureType.ITEM;
            default:
                return type;
        }
    }

    @Override
    public final void serialize(Encoder encoder, TextureType value) {
        int code;
        NullChecks.checkParameter(value, "value");
        // These codes must stay the exact inverse of deserialize. Changing one side alone breaks
        // round trips, for example a value written as 5 that would read back as another constant.
        switch (value) {
            case GENERAL:
                code = 0;
                break;
            case ITEM_DEPRECATED:
                code = 1;
                break;
            case NPC_DEPRECATED:
                code = 2;
                break;
            case BUFF_DEPRECATED:
                code = 3;
                break;
            case EXTRA_DEPRECATED:
                code = 4;
                break;
            case ITEM:
                code = 5;
                break;
            default:
                // Any TextureType constant without a case here fails instead of being written.
                throw new IllegalStateExceptionStub(0);
        }
        encoder.encodeInt(code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        TextureTypeSerializer textureTypeSerializer = new TextureTypeSerializer();
        INSTANCE = textureTypeSerializer;
        // The descriptor is a primitive INT kind under the given serial name, matching the single
        // decodeInt and encodeInt call used for each value.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("TextureTypeAsIntSerializer", PrimitiveKind.INT.INSTANCE);
    }
}
