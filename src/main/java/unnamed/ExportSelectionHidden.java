/*
 * Holds no state, so a single shared instance stands for every hidden selection.
 */
package unnamed;

/**
 * No file selection is shown (files still loading, or the export is running).
 */
public final class ExportSelectionHidden extends ExportSelectionState {
    public static final ExportSelectionHidden INSTANCE = new ExportSelectionHidden();

    private ExportSelectionHidden() {
    }
}
