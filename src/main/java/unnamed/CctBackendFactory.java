/*
 * A single-method factory that turns a BackendContext into a TransportBackend.
 */
package unnamed;

/**
 * Makes the transport backend that a BackendContext names.
 */
public interface CctBackendFactory {
    TransportBackend create(BackendContext context);
}
