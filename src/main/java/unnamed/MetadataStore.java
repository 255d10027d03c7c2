/*
 * Writes a session's user id and key maps as JSON text into per-session files under a root
 * directory. writeValue and writeMap build the JSON and the file path. Both then go through write,
 * which creates the session directory and writes UTF-8 text, replacing any earlier content of that
 * file.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Files of a crash-report session's metadata under rootDir/<session>: "user-data" holds the user
 * id, "keys" and "internal-keys" the custom keys, each as JSON.
 */
public final class MetadataStore {
    public final File rootDir;

    public MetadataStore(File rootDir) {
        this.rootDir = rootDir;
    }

    public void writeValue(String sessionId, String userId) {
        JSONObject json = new JSONObject();
        try {
            // A null id is stored as JSON null, so the file holds a userId key with a null value
            // instead of leaving the key out.
            json.put("userId", userId == null ? JSONObject.NULL : userId);
        } catch (Exception ignored) {
            // a string value is always accepted
        }
        write(new File(new File(rootDir, sessionId), "user-data"), json.toString());
    }

    public void writeMap(String sessionId, Map keys, boolean internal) {
        // The internal flag picks between the two key files, so a session's internal and custom
        // keys never overwrite each other.
        write(new File(new File(rootDir, sessionId), internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    private static void write(File file, String text) {
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException e) {
            // the metadata is only lost for this session
            file.delete();
        }
    }
}
