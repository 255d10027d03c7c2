/*
 * Walks the zip once from start to end and sorts each file by its path. The three known JSON files
 * are read as UTF-8 text, and images sitting directly in gui or tiles are read as bytes.
 * Afterwards infoJson and guiPropertiesJson are never null, while tilesPropertiesJson stays null
 * if the archive lacks that file. All reading happens in the constructor, so an unreadable archive
 * yields no reader.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads a theme archive (a zip in assets/themes) completely in its constructor: info.json,
 * gui/properties.json with the gui images, and tiles/properties.json with the tile images. Images
 * are keyed by file name up to its first '.'; they are skipped when readImages is false.
 */
public final class ThemeArchiveReader {
    public String infoJson;
    public String guiPropertiesJson;
    public String tilesPropertiesJson;
    public final HashMap guiImages = new HashMap();
    public final HashMap tileImages = new HashMap();

    public ThemeArchiveReader(InputStream stream, boolean readImages) throws IOException {
        ZipInputStream zip = new ZipInputStream(stream);
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            if (entry.isDirectory()) {
                continue;
            }
            String path = entry.getName();
            // "gui/btn.png" gives folder "gui" and file name "btn.png". "info.json" has no slash,
            // so lastIndexOf is -1 and the folder is "".
            int slash = path.lastIndexOf('/');
            String folder = slash < 0 ? "" : path.substring(0, slash);
            String fileName = path.substring(slash + 1);
            // A name that ends in '/' but isn't flagged as a directory has an empty file name, so
            // it is skipped.
            if (fileName.isEmpty()) {
                continue;
            }
            // The whole path must match, so an info.json inside a subfolder is not the theme's.
            if (path.equals("info.json")) {
                this.infoJson = readText(zip);
            } else if (path.equals("gui/properties.json")) {
                this.guiPropertiesJson = readText(zip);
            } else if (path.equals("tiles/properties.json")) {
                this.tilesPropertiesJson = readText(zip);
            } else if (readImages && folder.equals("gui")) {
                // Gui images keep their full file name in an ArchiveEntry, while tile images keep
                // only their bytes. When two files share a base name, such as a.png and a.webp,
                // only the later one is kept.
                this.guiImages.put(baseName(fileName), new ArchiveEntry(fileName, readBytes(zip)));
            } else if (readImages && folder.equals("tiles")) {
                this.tileImages.put(baseName(fileName), readBytes(zip));
            }
        }
        // info.json is the only required file; without it the whole read fails.
        if (this.infoJson == null) {
            throw new IOException("Theme archive has no info.json");
        }
        if (this.guiPropertiesJson == null) {
            // Defaults to an empty JSON object, so readers of the gui properties always have
            // something to parse.
            this.guiPropertiesJson = "{}";
        }
    }

    private static String baseName(String fileName) {
        // Cuts at the first dot, not the last: "btn.9.png" gives "btn".
        int dot = fileName.indexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    private static String readText(InputStream stream) throws IOException {
        return new String(readBytes(stream), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // ZipInputStream returns -1 at the end of the current entry, so each call reads one entry,
        // not the rest of the archive.
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
