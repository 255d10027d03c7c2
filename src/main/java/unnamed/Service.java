package unnamed;

/**
 * A set of play-services-measurement's flags, as ServiceSupplier hands it out; no caller reads a
 * flag, so it declares none.
 */
public interface Service {
}
