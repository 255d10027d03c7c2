package unnamed;

/**
 * Base of a crash report's session event; SessionEvent is the one kind.
 */
public abstract class EventBase {
}
