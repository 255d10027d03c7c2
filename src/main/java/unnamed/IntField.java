/*
 * An immutable wrapper of one int with value equality. Reading and naming go through AppUtils'
 * shared primitive helpers.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * An int field value of an edited item.
 */
public final class IntField implements JsonReadable {
    public final int value;

    public IntField(int value) {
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
        // Equal only to another IntField holding the same int. hashCode uses Integer.hashCode on
        // that int, so equal fields always hash alike.
        return this == other || (other instanceof IntField && this.value == ((IntField) other).value);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Int(value=" + this.value + ")";
    }
}
