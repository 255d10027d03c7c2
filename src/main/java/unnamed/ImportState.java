package unnamed;

/**
 * State of a pack import on the import screen: installing, done, an error to show, or a question
 * whether an existing pack may be replaced.
 */
public abstract class ImportState {
}
