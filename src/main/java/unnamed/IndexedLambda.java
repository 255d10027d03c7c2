/*
 * One object serves as both a Kotlin function and a FileFilter. kind is fixed at construction and
 * selects the body.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.functions.Function1;

/**
 * Small functions picked by kind. 28: the UUID of a content pack. 29: accepts directories (pack
 * folders).
 */
public final class IndexedLambda implements Function1, FileFilter {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 28:
                return ((ContentSource) value).uuid;
            case 29:
                return ((File) value).isDirectory();
            default:
                // An unknown kind fails on the first call, not at construction.
                throw new IllegalStateException("Unknown lambda kind " + this.kind);
        }
    }

    @Override
    public final boolean accept(File file) {
        // accept feeds its File through invoke, so only kind 29 works as a filter. Kind 28 would
        // fail casting the File to ContentSource.
        return (Boolean) invoke(file);
    }
}
