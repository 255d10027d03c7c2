package unnamed;

/**
 * Double-dispatches by handing this node to the visitor's visit.
 */
public final class ElementAcceptor extends LinkedNode {
  @Override
  public final void accept(SupplierHolder visitor) {
    visitor.visit(this);
  }
}
