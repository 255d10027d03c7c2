package unnamed;

/**
 * Base class of FileHolder, which holds one File.
 */
public abstract class FileBase {
}
