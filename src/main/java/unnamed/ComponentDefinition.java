/*
 * Keeps both sets by reference as given, without copying, so later changes to them show through
 * here.
 */
package unnamed;

import java.util.Set;

/**
 * What a component declares: the dependencies it may request and the events it publishes.
 */
public final class ComponentDefinition {
    public final Set<Dependency> dependencies;
    public final Set publishedEvents;

    public ComponentDefinition(Set<Dependency> dependencies, Set publishedEvents) {
        this.dependencies = dependencies;
        this.publishedEvents = publishedEvents;
    }
}
