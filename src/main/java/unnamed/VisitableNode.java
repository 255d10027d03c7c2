/*
 * Block node that accepts a visitor by passing itself to the visitor's visit method.
 */
package unnamed;

public final class VisitableNode extends BlockNode {
    @Override
    public final void accept(SupplierHolder supplierHolder) {
        supplierHolder.visit(this);
    }
}
