/*
 * Singleton supplier that holds one ConstantSupplier around a ServiceFactory, built at
 * construction. get returns that supplier's value cast to Service, and prime forces the singleton
 * to load.
 */
package unnamed;

public final class ServiceSupplier implements Supplier {

  public static final ServiceSupplier INSTANCE = new ServiceSupplier();

  public final ConstantSupplier value;

  public ServiceSupplier() {
    ServiceFactory inner = new ServiceFactory();
    this.value = new ConstantSupplier(inner);
  }

  @Override
  public final Object get() {
    return (Service) value.value;
  }

  public static void prime() {
    INSTANCE.get();
  }
}
