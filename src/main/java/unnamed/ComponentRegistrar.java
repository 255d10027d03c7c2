/*
 * The container registers every component in the returned list.
 */
package unnamed;

import java.util.List;

/**
 * Declares the components (RegisteredComponent) a library adds to the component container.
 */
public interface ComponentRegistrar {
    List getComponents();
}
