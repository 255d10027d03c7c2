package unnamed;

/**
 * Qualifier of types registered without a qualifier in the component container.
 */
public @interface ColorSpaceHint {
}
