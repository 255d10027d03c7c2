/*
 * Wraps one double as an immutable value; reading JSON and naming the type are handed to AppUtils.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * A double field value of an edited item.
 */
public final class DoubleField implements JsonReadable {
    public final double value;

    public DoubleField(double value) {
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
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==, and matches
        // Double.hashCode.
        return this == other || (other instanceof DoubleField && Double.compare(this.value, ((DoubleField) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // e.g. value 1.5 gives "Double(value=1.5)".
        return "Double(value=" + this.value + ")";
    }
}
