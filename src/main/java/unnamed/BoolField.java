/*
 * An immutable boolean that compares by value; reading from JSON and the type name both go to
 * AppUtils' shared primitive helpers.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * A boolean field value of an edited item.
 */
public final class BoolField implements JsonReadable {
    public final boolean value;

    public BoolField(boolean value) {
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
        return this == other || (other instanceof BoolField && this.value == ((BoolField) other).value);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals, since
        // equals looks only at value.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Bool(value=" + this.value + ")";
    }
}
