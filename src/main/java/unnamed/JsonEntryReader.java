/*
 * Implementations consume one entry from the reader and may throw IOException on malformed input.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one entry of a JSON document from the reader's current position. */
public interface JsonEntryReader {
    Object parseJsonEntry(JsonReader reader) throws IOException;
}
