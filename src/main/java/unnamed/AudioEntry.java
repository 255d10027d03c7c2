package unnamed;

import java.io.File;

/**
 * An audio file handed to the game: the name of the sound it replaces, its file and whether it is
 * encoded.
 */
public final class AudioEntry {
    public final String name;
    public final File file;
    public final boolean hidden;

    public AudioEntry(String name, File file, boolean hidden) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(file, "file");
        this.name = name;
        this.file = file;
        this.hidden = hidden;
    }
}
