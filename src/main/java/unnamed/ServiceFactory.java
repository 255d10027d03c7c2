package unnamed;

/**
 * The Service (flag set) that ServiceSupplier holds.
 */
public final class ServiceFactory implements Service {
}
