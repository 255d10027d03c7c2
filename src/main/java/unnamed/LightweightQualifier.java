package unnamed;

/**
 * Qualifier of executors for short, non-blocking work in the component container.
 */
public @interface LightweightQualifier {
}
