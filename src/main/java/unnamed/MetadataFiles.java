/*
 * Builds the path of the JSON info file that sits beside a content file, without touching the
 * disk.
 */
package unnamed;

import java.io.File;

/**
 * Info files of pack content: each content file has a JSON file beside it, named after the file
 * with ".json" added ("ru.tl" -> "ru.tl.json").
 */
public final class MetadataFiles {
    private MetadataFiles() {
    }

    public static File metadataFileFor(File file) {
        return new File(file.getParentFile(), file.getName() + ".json");
    }
}
