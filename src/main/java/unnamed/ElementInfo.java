/*
 * Reads a flat JSON object into an insertion-ordered map of its string, number and boolean values,
 * through the ADAPTER reader.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * Extra information on one element of a category, kept key by key as read from its JSON object.
 */
public final class ElementInfo {
    public static final JsonObjectReader ADAPTER = new JsonObjectReader() {
        @Override
        public Object readJson(JsonReader reader) throws IOException {
            ElementInfo info = new ElementInfo();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Nested objects, arrays and nulls are skipped, so they leave no key in values.
                JsonToken token = reader.peek();
                if (token == JsonToken.STRING) {
                    info.values.put(name, reader.nextString());
                } else if (token == JsonToken.NUMBER) {
                    // Numbers are read as text so their type can be chosen: "42" becomes Integer
                    // 42, while "4.5" or "1e3" fails Integer parsing and becomes a Double. A whole
                    // number beyond int range also ends up as a Double.
                    String number = reader.nextString();
                    Object value;
                    try {
                        value = Integer.valueOf(number);
                    } catch (NumberFormatException e) {
                        value = Double.valueOf(number);
                    }
                    info.values.put(name, value);
                } else if (token == JsonToken.BOOLEAN) {
                    info.values.put(name, reader.nextBoolean());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return info;
        }
    };

    /**
     * LinkedHashMap keeps keys in file order. A repeated key keeps its first position but takes
     * the last value.
     */
    public final LinkedHashMap values = new LinkedHashMap();
}
