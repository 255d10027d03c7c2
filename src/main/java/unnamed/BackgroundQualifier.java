package unnamed;

/**
 * Qualifier of executors for background work in the component container.
 */
public @interface BackgroundQualifier {
}
