/*
 * Works both as a Kotlin predicate and as a java.io.FileFilter; accept delegates to invoke, so
 * both give the same answer.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Map;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/**
 * File filters picked by kind. 8: files whose extension is a key of the given map (the content
 * types that can be installed).
 */
public final class ExtensionFilter implements Function1<File, Boolean>, FileFilter {
    public final int kind;
    public final Object target;

    public ExtensionFilter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Boolean invoke(File file) {
        // Only kind 8 is handled, and any other kind fails on first use, not at construction.
        if (this.kind != 8) {
            throw new IllegalStateException("Unknown filter kind " + this.kind);
        }
        // Directories never pass. For pack.zip the key looked up is zip, and target must be a Map
        // or the cast throws.
        return file.isFile() && ((Map) this.target).containsKey(FilesKt.getExtension(file));
    }

    @Override
    public final boolean accept(File file) {
        return invoke(file);
    }
}
