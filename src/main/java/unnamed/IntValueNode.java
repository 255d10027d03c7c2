/*
 * BlockNode holding a mutable count; accept hands itself to visitor.visit.
 */
package unnamed;

public final class IntValueNode extends BlockNode {
    public int count;

    @Override // unnamed.BlockNode
    public final void accept(SupplierHolder supplierHolder) {
        supplierHolder.visit(this);
    }
}
