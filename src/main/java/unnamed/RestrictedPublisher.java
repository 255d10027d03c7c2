package unnamed;

/**
 * The event publisher a component gets: it may publish only the events it declared.
 */
public final class RestrictedPublisher implements EventPublisher {
}
