package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public sealed interface JsonReadable permits BoolField, ByteField, FloatField, IntField, LongField, ShortField, DoubleField, StringValue {

    /**
     * Implementations consume their value from reader; IO errors propagate to the caller.
     */
    JsonReadable readFrom(final JsonReader reader) throws IOException;

    String typeName();
}
