package unnamed;

/**
 * Writes each color as an int code equal to its ordinal, and reads the code back through a fixed
 * table.
 */
public final class ThemeColorSerializer implements KSerializer {

    public static final ThemeColorSerializer INSTANCE = new ThemeColorSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = DescriptorFactory.createPrimitive("ThemeColorAsIntSerializer", PrimitiveKind.INT);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Codes 1 through 9 map to named colors. Any other int, including 0 and negative values,
        // decodes to ORANGE.
        switch(decoder.decodeInt()) {
            case 1:
                return ThemeColor.BLUE;
            case 2:
                return ThemeColor.GREEN;
            case 3:
                return ThemeColor.PURPLE;
            case 4:
                return ThemeColor.DARK_PURPLE;
            case 5:
                return ThemeColor.RED;
            case 6:
                return ThemeColor.DARK_RED;
            case 7:
                return ThemeColor.DARK_BLUE;
            case 8:
                return ThemeColor.DARK_ORANGE;
            case 9:
                return ThemeColor.PINK;
            default:
                return ThemeColor.ORANGE;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ThemeColor color = (ThemeColor) value;
        Intrinsics.checkNotNullParameter(color, "value");
        int code;
        // The code written is the ordinal itself, so ordinal 3 is written as 3. An ordinal outside
        // 0 to 9 throws UnexpectedEnumValueException.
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
                throw new UnexpectedEnumValueException(0);
        }
        encoder.encodeInt(code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
