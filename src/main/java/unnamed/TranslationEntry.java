/*
 * An immutable record of one translation; the constructor rejects a null name or file with an
 * exception, so neither field is ever null.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * A translation file handed to the game: its language name, file and whether it is encoded.
 */
public final class TranslationEntry {
    public final String name;
    public final File file;
    public final boolean hidden;

    public TranslationEntry(String name, File file, boolean hidden) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(file, "file");
        this.name = name;
        this.file = file;
        this.hidden = hidden;
    }
}
