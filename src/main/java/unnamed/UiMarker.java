package unnamed;

/**
 * Qualifier of the main-thread executor in the component container.
 */
public @interface UiMarker {
}
