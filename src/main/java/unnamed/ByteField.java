/*
 * An immutable byte that compares by value; JSON reading and the type name go to AppUtils' shared
 * primitive helpers.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * A byte field value of an edited item.
 */
public final class ByteField implements JsonReadable {
    public final byte value;

    public ByteField(byte value) {
        this.value = value;
    }

    @Override
    public final JsonReadable readFrom(JsonReader reader) throws IOException {
        return AppUtils.readPrimitive(this, reader);
    }

    @Override
    public final String typeName() {
        return AppUtils.primitiveToString(this);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ByteField && this.value == ((ByteField) other).value);
    }

    @Override
    public final int hashCode() {
        // Byte.hashCode is the value widened to int, so -3 hashes to -3 and equal fields hash
        // alike.
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // A value of -3 prints as Byte(value=-3).
        return "Byte(value=" + this.value + ")";
    }
}
