package unnamed;

import java.util.Set;

/**
 * The event publisher a component gets: it may publish only the events it declared.
 */
public final class RestrictedPublisher implements EventPublisher {
    public final Set allowedEvents;
    public final EventPublisher delegate;

    public RestrictedPublisher(Set allowedEvents, EventPublisher delegate) {
        this.allowedEvents = allowedEvents;
        this.delegate = delegate;
    }
}
