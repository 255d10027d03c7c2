package unnamed;

/**
 * Qualifier of executors that may block in the component container.
 */
public @interface BlockingQualifier {
}
