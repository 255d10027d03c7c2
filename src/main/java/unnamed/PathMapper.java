/*
 * Serves as both a value predicate and a file filter. invoke chooses the test by kind, and accept
 * runs invoke on the file.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/**
 * Filters picked by kind. 0: values whose text contains the given text, ignoring case. 3, 9, 10:
 * files of one content category, recognised by their extension (the category's extension given
 * as text, with or without a leading dot).
 */
public final class PathMapper implements Function1, FileFilter {
    public final String text;
    public final int kind;

    public PathMapper(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Both sides are lowercased with Locale.ROOT, so the result doesn't depend on the
                // device language. For example, "Abc" matches "xabcx".
                return String.valueOf(value).toLowerCase(Locale.ROOT).contains(this.text.toLowerCase(Locale.ROOT));
            case 3:
            case 9:
            case 10:
                // The value must be a File. The text loses one leading dot, and extensions compare
                // case-sensitively.
                return FilesKt.getExtension((File) value).equals(this.text.startsWith(".") ? this.text.substring(1) : this.text);
            default:
                throw new IllegalStateException("Unknown filter kind " + this.kind);
        }
    }

    @Override
    public final boolean accept(File file) {
        // For kind 0 the file's path text is searched, since String.valueOf of a File gives its
        // path.
        return (Boolean) invoke(file);
    }
}
