/*
 * Returning true from shouldSkip leaves a component unregistered. onRegistered follows each
 * registration with the replaced flag.
 */
package unnamed;

/**
 * Consulted while components are registered: may skip one, and hears of each one added.
 */
public interface ComponentFilter {
    boolean shouldSkip(RegisteredComponent component);

    void onRegistered(RegisteredComponent component, boolean replaced);
}
