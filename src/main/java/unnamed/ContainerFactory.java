/*
 * The container argument supplies the dependencies the created registrar needs.
 */
package unnamed;

/** Builds a registered component (the transport registrar's factory) from the component container. */
public interface ContainerFactory {
    Object createTransportRegistrar(ComponentContainer param);
}
