/*
 * A single-method interface, so a lambda such as ItemDetails.READER can implement it.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one JSON value into the object it stands for.
 */
public interface JsonObjectReader {
    Object readJson(JsonReader reader) throws IOException;
}
