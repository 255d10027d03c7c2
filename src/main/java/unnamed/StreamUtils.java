/*
 * Static helpers that forward stream work to kotlin.io, read JSON through a reader object,
 * position a view, and convert a pack's settings between SettingsPack and JSON. Every JSON path
 * rethrows failures unchanged through sneakyThrow, so checked JSON errors reach callers without
 * being declared or wrapped. parseSettings and toJson use the same keys, though not every field
 * survives a round trip.
 */
package unnamed;

import android.util.JsonReader;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.io.ByteStreamsKt;

/**
 * Stream helpers (kotlin.io copy and read), JSON readers, the reader and writer of a pack's Settings.json,
 * and placing a floating view.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Returns the number of bytes copied and closes neither stream.
     */
    public static long copy(InputStream input, OutputStream output, int bufferSize) {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    public static byte[] readBytes(InputStream input) {
        // Reads to the end of the stream into one array.
        return ByteStreamsKt.readBytes(input);
    }

    public static Object readItem(JsonReader reader, JsonObjectReader adapter) {
        // Behaves exactly like readObject.
        return readObject(reader, adapter);
    }

    public static Object readObject(JsonReader reader, JsonObjectReader adapter) {
        try {
            return adapter.readJson(reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Centres the view on the point (x, y) of its parent. */
    public static void moveTo(View view, int x, int y) {
        // Before the first layout getWidth is 0, so the measured size is used instead. For
        // example, a width of 100 and x of 300 give setX 250.
        int width = view.getWidth() != 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() != 0 ? view.getHeight() : view.getMeasuredHeight();
        view.setX(x - width / 2f);
        view.setY(y - height / 2f);
    }

    /**
     * Reads Settings.json. guid and title are required; authors are Author entries (name,
     * color, file, link, icon_height), predefinedTags stay as their int ids.
     */
    public static SettingsPack parseSettings(String text) {
        try {
            JSONObject json = new JSONObject(text);
            ArrayList authors = new ArrayList();
            JSONArray authorsJson = json.optJSONArray("authors");
            if (authorsJson != null) {
                for (int i = 0; i < authorsJson.length(); i++) {
                    // A missing string field becomes an empty string, and a missing icon_height
                    // becomes -1.
                    JSONObject author = authorsJson.getJSONObject(i);
                    authors.add(new Author(author.optString("name"), author.optString("color"), author.optString("file"), author.optString("link"), author.optInt("icon_height", -1)));
                }
            }
            ArrayList tags = new ArrayList();
            JSONArray tagsJson = json.optJSONArray("predefinedTags");
            if (tagsJson != null) {
                for (int i = 0; i < tagsJson.length(); i++) {
                    // getInt fails on a tag that isn't a number, which fails the whole parse.
                    tags.add(tagsJson.getInt(i));
                }
            }
            // title and guid throw when missing, and an invalid guid throws too. Only the presence
            // of bonusType counts, since any value gives OLD_VERSION_OWNERS. encryptionKeyHash is
            // null both when the key is absent and when it holds JSON null.
            return new SettingsPack(
                    json.optInt("packStructureVersion", 0),
                    json.getString("title"),
                    UUID.fromString(json.getString("guid")),
                    json.optString("descriptionRussian", ""),
                    json.optString("descriptionEnglish", ""),
                    authors,
                    json.optInt("version", 0),
                    tags,
                    json.optBoolean("isBonus", false),
                    json.has("bonusType") ? PackOrigin.OLD_VERSION_OWNERS : null,
                    json.isNull("encryptionKeyHash") ? null : json.optString("encryptionKeyHash", null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Writes a pack's settings in the form parseSettings reads. */
    public static JSONObject toJson(SettingsPack settings) {
        try {
            JSONObject json = new JSONObject();
            json.put("packStructureVersion", settings.packStructureVersion);
            json.put("title", settings.title);
            json.put("guid", settings.guid.toString());
            json.put("descriptionRussian", settings.descriptionRussian);
            json.put("descriptionEnglish", settings.descriptionEnglish);
            JSONArray authors = new JSONArray();
            for (Object item : (Iterable) settings.authors) {
                Author author = (Author) item;
                JSONObject authorJson = new JSONObject();
                authorJson.put("name", author.name);
                authorJson.put("color", author.color);
                authorJson.put("file", author.file);
                authorJson.put("link", author.link);
                authorJson.put("icon_height", author.iconHeight);
                authors.put(authorJson);
            }
            json.put("authors", authors);
            json.put("version", settings.version);
            JSONArray tags = new JSONArray();
            for (Object tag : settings.predefinedTags) {
                tags.put(tag);
            }
            json.put("predefinedTags", tags);
            json.put("isBonus", settings.isBonus);
            if (settings.bonusType != null) {
                // Written as the ordinal, which parseSettings doesn't read back, so any bonus type
                // returns as OLD_VERSION_OWNERS.
                json.put("bonusType", settings.bonusType.ordinal());
            }
            // Null values are left out, so parseSettings reads them back as null.
            if (settings.encryptionKeyHash != null) {
                json.put("encryptionKeyHash", settings.encryptionKeyHash);
            }
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so any throwable, checked ones included, is thrown as
     * it is. The RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
