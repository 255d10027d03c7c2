/*
 * A file filter that compares each file's extension with one fixed text.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the content files of one category inside a pack's Modified folder: those whose extension
 * is the category's folder name (kind 11 translations, 12 audio, 13 mods).
 */
public final class PathComparator implements FileFilter {
    public final String extension;
    public final int kind;

    public PathComparator(String extension, int kind) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        // One leading dot is dropped, so ".txt" and "txt" match the same files.
        this.extension = extension.startsWith(".") ? extension.substring(1) : extension;
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        // getExtension is the text after the last dot, or empty when there is none, and the match
        // is case-sensitive. With "txt", a.b.txt passes but a.TXT and a do not.
        return FilesKt.getExtension(file).equals(this.extension);
    }
}
