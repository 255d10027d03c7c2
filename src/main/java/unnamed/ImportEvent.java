package unnamed;

/**
 * One-off request of the import-source screen's model to its activity.
 */
public abstract class ImportEvent {
}
