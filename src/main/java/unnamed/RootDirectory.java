package unnamed;

/**
 * The root that PackDirectories supplies beside its fixed directories; no caller reads its parts.
 */
public interface RootDirectory {
}
