/*
 * Carries no data, so the single shared INSTANCE is used for every retry.
 */
package unnamed;

/**
 * Asks again for a world or character file, after the first pick gave nothing.
 */
public final class PickSecondBinaryEvent extends ImportEvent {
    public static final PickSecondBinaryEvent INSTANCE = new PickSecondBinaryEvent();

    private PickSecondBinaryEvent() {
    }
}
