/*
 * Folder helpers: recursive deletion through Kotlin's deleteRecursively, and filtered listing.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

import kotlin.io.FilesKt;

/**
 * File helpers of the game preparation: deleting a folder tree, listing a folder through a filter.
 */
public final class Files {
    private Files() {
    }

    public static boolean deleteFolderWithContent(File folder) {
        return FilesKt.deleteRecursively(folder);
    }

    /** The entries of folder that pass filter; empty when folder can't be listed. */
    public static File[] listFilesFiltered(File folder, FileFilter filter) {
        File[] files = folder.listFiles(filter);
        // listFiles gives null when the folder isn't a directory or can't be read; an empty array
        // replaces it so callers can always loop.
        return files != null ? files : new File[0];
    }
}
