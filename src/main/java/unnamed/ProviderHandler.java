package unnamed;

/** Handles a component's value provider for a dependency it can't reach. */
public interface ProviderHandler {
    void handleUnreachable(ValueProvider param);
}
