/*
 * Holds one game element parsed from a JSON object. key() returns the entry name, so elements can
 * be looked up by the game content they replace rather than by display name.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * A game element that a pack file can replace, from the element mappings asset: its display name
 * and its entry name in the game's content (e.g. "Content/Images/Item_42"), which is its key.
 */
public final class Element {
    public String name;
    public String entryName;

    public final String key() {
        return this.entryName;
    }

    /** Reads one element of the mappings asset: {"name": ..., "entryName": ...}. */
    public static Element read(JsonReader reader) throws IOException {
        Element element = new Element();
        reader.beginObject();
        while (reader.hasNext()) {
            // Unknown fields are skipped rather than rejected, so extra keys in the asset do not
            // break parsing; a missing field leaves its value null.
            switch (reader.nextName()) {
                case "name":
                    element.name = reader.nextString();
                    break;
                case "entryName":
                    element.entryName = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return element;
    }

    @Override
    public String toString() {
        // Returns the display name, which is null when the object had no "name" field.
        return this.name;
    }
}
