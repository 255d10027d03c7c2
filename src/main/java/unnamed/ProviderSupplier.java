/*
 * A callback that, when invoked, builds a ComponentHolder from the app component found through the
 * owner fragment's context. The holder is tagged 3 for type 0 and 4 for any other type.
 */
package unnamed;

public final class ProviderSupplier implements AppCallback {

  public final int type;
  public final LaunchTabFragment owner;

  public ProviderSupplier(LaunchTabFragment owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {

      switch (type) {
          case 0:
              // requireContext throws if the fragment is not attached, so invoke only while it is.
              SupplierHolder registry = AppComponentProvider.get(owner.requireContext());
              return new ComponentHolder(registry, 3);
          default:
              return new ComponentHolder(AppComponentProvider.get(owner.requireContext()), 4);
      }

  }

}
