/*
 * Holds no data, so the single INSTANCE is reused for every request.
 */
package unnamed;

/**
 * Asks for a zip of worlds or characters to import.
 */
public final class PickZipEvent extends ImportEvent {
    public static final PickZipEvent INSTANCE = new PickZipEvent();

    private PickZipEvent() {
    }
}
