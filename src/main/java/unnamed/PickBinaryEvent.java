/*
 * A stateless event, so one shared instance serves every request.
 */
package unnamed;

/**
 * Asks for a world or character file to import.
 */
public final class PickBinaryEvent extends ImportEvent {
    public static final PickBinaryEvent INSTANCE = new PickBinaryEvent();

    private PickBinaryEvent() {
    }
}
