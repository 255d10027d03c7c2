/*
 * JSON-readable wrapper around a non-null string. Reading and type naming go to AppUtils helpers,
 * while equality and hashing follow the wrapped string.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public final class StringValue implements JsonReadable {
   public final String value;

   public StringValue(String value) {
      NullChecks.checkParameterNotNull(value, "value");
      this.value = value;
   }

   @Override
   public final JsonReadable readFrom(JsonReader reader) throws IOException {
      // Passes this instance and the reader to AppUtils.readPrimitive and returns its result
      // unchanged.
      return AppUtils.readPrimitive(this, reader);
   }

   @Override
   public final String typeName() {
      return AppUtils.primitiveToString(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof StringValue)) return false;

      StringValue that = (StringValue) other;
      return NullChecks.areEqual(this.value, that.value);
   }

   @Override
   public final int hashCode() {
      // value is checked non-null in the constructor, so hashing it directly matches the areEqual
      // test in equals.
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return "String(value=" + this.value + ")";
   }
}
