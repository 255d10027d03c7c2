/*
 * Holds no state, so one shared instance signals every completed export.
 */
package unnamed;

/**
 * Every file is exported.
 */
public final class ExportDoneEvent extends ExportEvent {
    public static final ExportDoneEvent INSTANCE = new ExportDoneEvent();

    private ExportDoneEvent() {
    }
}
