/*
 * Stores a ThemeColorsId as a single int under the primitive descriptor
 * "ThemeColorAsIntSerializer". serialize writes the enum's ordinal as the code, and deserialize
 * maps codes 1 to 9 to fixed colors and every other int to Orange.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorSerializer implements KSerializer<ThemeColorsId> {

    public static final ThemeColorSerializer INSTANCE = new ThemeColorSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // Declared as an INT kind, so formats encode the color as a plain number.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("ThemeColorAsIntSerializer", PrimitiveKind.INT.INSTANCE);
    }

    @Override
    public final ThemeColorsId deserialize(Decoder decoder) {
        // Never fails: 0, negatives and values above 9 all read as Orange, so unknown codes still
        // load.
        switch(decoder.decodeInt()) {
            case 1:
                return ThemeColorsId.Blue;
            case 2:
                return ThemeColorsId.Green;
            case 3:
                return ThemeColorsId.Purple;
            case 4:
                return ThemeColorsId.DarkPurple;
            case 5:
                return ThemeColorsId.Red;
            case 6:
                return ThemeColorsId.DarkRed;
            case 7:
                return ThemeColorsId.DarkBlue;
            case 8:
                return ThemeColorsId.DarkOrange;
            case 9:
                return ThemeColorsId.Pink;
            default:
                return ThemeColorsId.Orange;
        }
    }

    @Override
    public final void serialize(Encoder encoder, ThemeColorsId value) {
        ThemeColorsId color = (ThemeColorsId) value;
        // A null color throws before any code is written.
        Intrinsics.checkNotNullParameter(color, "value");
        int code;
        // The code equals the ordinal for ordinals 0 to 9, and any higher ordinal throws
        // NoWhenBranchMatchedException.
        switch (color.ordinal()) {
            case 0:
                code = 0;
                break;
            case 1:
                code = 1;
                break;
            case 2:
                code = 2;
                break;
            case 3:
                code = 3;
                break;
            case 4:
                code = 4;
                break;
            case 5:
                code = 5;
                break;
            case 6:
                code = 6;
                break;
            case 7:
                code = 7;
                break;
            case 8:
                code = 8;
                break;
            case 9:
                code = 9;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // A color survives a round trip only if deserialize maps its ordinal back to it; for
        // example, an ordinal of 5 is written as 5 and read back as Red.
        encoder.encodeInt(code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
