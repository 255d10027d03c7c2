/*
 * Adds only a readable toString over CategoryIcon's stored path, for example
 * FileIcon(path=/a/b.png).
 */
package unnamed;

/** A category icon stored as a file, by absolute path. */
public final class FileIcon extends CategoryIcon {
    public FileIcon(String path) {
        super(path);
    }

    @Override
    public String toString() {
        return "FileIcon(path=" + this.path + ')';
    }
}
