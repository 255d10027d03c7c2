package unnamed;

/**
 * The payload an EventListener receives; the listener's callers use none of its members.
 */
public class EventPayload {
}
