package unnamed;

/**
 * A file attached to a crash report; FileEntry is the one kind there is.
 */
public abstract class EntryBase {
}
