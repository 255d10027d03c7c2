/*
 * Holds one preference as a single-choice field: each static setter records both the value and its
 * field number, so a later set replaces any earlier one. The getters return the value only when
 * valueCase matches, and otherwise fall back to false, zero, an empty string or a new empty set.
 * getSerializedSize and writeTo both switch on valueCase, so at most one field is written, and
 * none when valueCase is 0.
 */
package unnamed;

import java.io.IOException;

/**
 * One stored preference value; valueCase is the number of the field that is set (1 boolean,
 * 2 float, 3 integer, 4 long, 5 string, 6 string set, 7 double), 0 when none is.
 */
public final class PreferenceValue extends GeneratedBase {
    public int valueCase;
    public Object value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferenceValue());
    }

    public static void setBoolean(PreferenceValue v, boolean value) {
        v.valueCase = 1;
        v.value = value;
    }

    public static void setFloat(PreferenceValue v, float value) {
        v.valueCase = 2;
        v.value = value;
    }

    public static void setInteger(PreferenceValue v, int value) {
        v.valueCase = 3;
        v.value = value;
    }

    public static void setLong(PreferenceValue v, long value) {
        v.valueCase = 4;
        v.value = value;
    }

    public static void setString(PreferenceValue v, String value) {
        v.valueCase = 5;
        v.value = value;
    }

    public static void setStringSet(PreferenceValue v, StringSetBuilder builder) {
        v.valueCase = 6;
        v.value = builder.build();
    }

    public static void setDouble(PreferenceValue v, double value) {
        v.valueCase = 7;
        v.value = value;
    }

    public final int getValueCase() {
        return this.valueCase;
    }

    public final boolean getBoolean() {
        // A non-matching case reads as false, and && keeps the Boolean cast from running on a
        // value of another type.
        return this.valueCase == 1 && (Boolean) this.value;
    }

    public final float getFloat() {
        return this.valueCase == 2 ? (Float) this.value : 0.0f;
    }

    public final int getInteger() {
        return this.valueCase == 3 ? (Integer) this.value : 0;
    }

    public final long getLong() {
        return this.valueCase == 4 ? (Long) this.value : 0L;
    }

    public final String getString() {
        return this.valueCase == 5 ? (String) this.value : "";
    }

    public final StringSetProto getStringSet() {
        // A non-matching case gets a new empty set on each call, not a shared one.
        return this.valueCase == 6 ? (StringSetProto) this.value : new StringSetProto();
    }

    public final double getDouble() {
        return this.valueCase == 7 ? (Double) this.value : 0.0d;
    }

    @Override
    public final int getSerializedSize() {
        // The tag is the field number shifted left three bits with the wire type in the low bits;
        // for field numbers 1 to 7 it fits in one byte, e.g. field 3 gives 24.
        int tag = CodedOutput.sizeOfVarint(this.valueCase << 3);
        switch (this.valueCase) {
            // A boolean is one varint byte; float and double are fixed at 4 and 8 bytes after the
            // tag.
            case 1: return tag + 1;
            case 2: return tag + 4;
            case 3: return tag + CodedOutput.sizeOfVarint((Integer) this.value);
            case 4: return tag + CodedOutput.sizeOfVarint((Long) this.value);
            // Unlike the other cases, strings and sets are sized from the field number by
            // CodedOutput alone, mirroring writeString and writeMessage below.
            case 5: return CodedOutput.sizeOfString(5, (String) this.value);
            case 6: return CodedOutput.sizeOfMessage(6, (StringSetProto) this.value);
            case 7: return tag + 8;
            default: return 0;
        }
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        switch (this.valueCase) {
            case 1:
                output.writeTag(1, 0);
                output.writeVarint((Boolean) this.value ? 1 : 0);
                return;
            case 2:
                output.writeTag(2, 5);
                // floatToRawIntBits keeps the exact bit pattern, NaN payloads included, for
                // intBitsToFloat to restore when the value is read.
                output.writeFixed32(Float.floatToRawIntBits((Float) this.value));
                return;
            case 3:
                output.writeTag(3, 0);
                output.writeVarint((Integer) this.value);
                return;
            case 4:
                output.writeTag(4, 0);
                output.writeVarint((Long) this.value);
                return;
            case 5:
                output.writeString(5, (String) this.value);
                return;
            case 6:
                output.writeMessage(6, (StringSetProto) this.value);
                return;
            case 7:
                output.writeTag(7, 1);
                output.writeFixed64(Double.doubleToRawLongBits((Double) this.value));
                return;
            default:
        }
    }
}
