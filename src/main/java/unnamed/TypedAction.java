/*
 * Block node tagged with an int kind. accept hands the node to the visitor in the same way
 * whatever the kind.
 */
package unnamed;

public final class TypedAction extends BlockNode {
    public final int kind;

    public TypedAction(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(SupplierHolder visitor) {
        switch (this.kind) {
            case 0:
                visitor.visit(this);
                break;
            default:
                visitor.visit(this);
                break;
        }
    }
}
