/*
 * Immutable short value that can read itself from JSON and compares by value.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * A short (16-bit) field value of an edited item; the editor edits it as a short.
 */
public final class ShortField implements JsonReadable {
    public final short value;

    public ShortField(short value) {
        this.value = value;
    }

    @Override
    public final JsonReadable readFrom(JsonReader reader) throws IOException {
        // Reading and the type name both go to shared AppUtils helpers, which are passed this.
        return AppUtils.readPrimitive(this, reader);
    }

    @Override
    public final String typeName() {
        return AppUtils.primitiveToString(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another ShortField with the same value; it never equals a plain Short.
        return this == other || (other instanceof ShortField && this.value == ((ShortField) other).value);
    }

    @Override
    public final int hashCode() {
        // Short.hashCode gives the value as an int, which agrees with equals.
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Example: a value of 5 prints as Short(value=5).
        return "Short(value=" + this.value + ")";
    }
}
