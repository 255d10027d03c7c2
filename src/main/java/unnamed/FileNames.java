/*
 * Java versions of Kotlin's file-name and text helpers. Names are split at the last dot, and text
 * is read and written whole, as UTF-8.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Kotlin's kotlin.io file helpers (FilesKt) under the decompiled name.
 */
public final class FileNames {
    private FileNames() {
    }

    /** The file's name (Kotlin File.name). */
    public static String nameOf(File file) {
        return file.getName();
    }

    /** The text after the last dot of the name, or "" (Kotlin File.extension). */
    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Example: archive.tar.gz gives gz, and .nomedia, whose only dot comes first, gives
        // nomedia.
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The name without its extension (Kotlin File.nameWithoutExtension). */
    public static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Example: archive.tar.gz gives archive.tar, and a name without a dot comes back whole.
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The whole file as UTF-8 text (Kotlin File.readText). */
    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The IOException is rethrown unchanged but undeclared, so Java callers aren't forced
            // to catch it.
            throw FileNames.<RuntimeException>sneaky(e);
        }
    }

    /** Replaces the file's content with text in UTF-8 (Kotlin File.writeText). */
    public static void writeText(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw FileNames.<RuntimeException>sneaky(e);
        }
    }

    /** Rethrows a checked exception unchanged, as Kotlin does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        // The cast is erased at run time, so any Throwable passes through unchanged.
        throw (T) e;
    }
}
