/*
 * Stateless, so one shared instance serves every retry of the zip pick.
 */
package unnamed;

/**
 * Asks again for a zip, after the first pick gave nothing.
 */
public final class PickSecondZipEvent extends ImportEvent {
    public static final PickSecondZipEvent INSTANCE = new PickSecondZipEvent();

    private PickSecondZipEvent() {
    }
}
