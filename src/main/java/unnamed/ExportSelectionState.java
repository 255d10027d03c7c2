package unnamed;

/**
 * What the export screen shows: the file selection or nothing.
 */
public abstract class ExportSelectionState {
}
