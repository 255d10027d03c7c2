package unnamed;

/**
 * One-off request of the export screen's model to its activity.
 */
public abstract class ExportEvent {
}
