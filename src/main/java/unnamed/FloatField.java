/*
 * Immutable float value for the item editor. Reading from JSON and naming the type go through
 * AppUtils' shared primitive helpers, which receive this instance.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * A float field value of an edited item; the editor edits it as a float. The no-argument form holds 0.
 */
public final class FloatField implements JsonReadable {
    public final float value;

    public FloatField(float value) {
        this.value = value;
    }

    public FloatField() {
        this(0f);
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
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return this == other || (other instanceof FloatField && Float.compare(this.value, ((FloatField) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        // Float.hashCode works on the same bit pattern that Float.compare equality follows, so
        // equal values hash alike.
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Float(value=" + this.value + ")";
    }
}
