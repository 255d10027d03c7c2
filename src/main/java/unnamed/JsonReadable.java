/*
 * Sealed contract for the listed field types, each of which reads itself from a JSON stream and
 * reports a type name.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public sealed interface JsonReadable permits BoolField, ByteField, ShortField, IntField, LongField, FloatField, DoubleField, StringValue {

    JsonReadable readFrom(final JsonReader reader) throws IOException;

    String typeName();
}
