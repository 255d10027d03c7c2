/*
 * Wraps one immutable long among the edited item's JSON fields; reading and naming go through
 * AppUtils' shared primitive helpers, and equality depends on the value alone.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * A long field value of an edited item.
 */
public final class LongField implements JsonReadable {
    public final long value;

    public LongField(long value) {
        this.value = value;
    }

    @Override
    public final JsonReadable readFrom(JsonReader reader) throws IOException {
        // Hands this field and the reader to AppUtils.readPrimitive and returns its JsonReadable
        // result.
        return AppUtils.readPrimitive(this, reader);
    }

    @Override
    public final String typeName() {
        return AppUtils.primitiveToString(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Two fields with the same long are equal, which matches hashCode below.
        return this == other || (other instanceof LongField && this.value == ((LongField) other).value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Long(value=" + this.value + ")";
    }
}
