package unnamed;

import java.util.Set;

/**
 * One component of the container: its name, the types it provides, its dependencies and the
 * factory that builds it.
 */
public final class RegisteredComponent {
    public final String name;
    public final Set provides;
    public final Set dependencies;
    public final int flags;
    public final int componentType;
    public final ComponentCreator factory;
    public final Set publishes;

    public RegisteredComponent(String name, Set provides, Set dependencies, int flags, int componentType, ComponentCreator factory, Set publishes) {
        this.name = name;
        this.provides = provides;
        this.dependencies = dependencies;
        this.flags = flags;
        this.componentType = componentType;
        this.factory = factory;
        this.publishes = publishes;
    }
}
