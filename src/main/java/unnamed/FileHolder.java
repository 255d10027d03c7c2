/*
 * Holds one File as a FileBase subtype, fixed at construction.
 */
package unnamed;

import java.io.File;

public final class FileHolder extends FileBase {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }
}
