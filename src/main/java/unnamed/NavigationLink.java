/*
 * Inline node holding a destination and a title. accept double-dispatches to the visitor, and
 * attributesText prints both fields, printing "null" for unset ones.
 */
package unnamed;

public final class NavigationLink extends InlineNode {

    public String destination;

    public String title;

    @Override 
    public final void accept(SupplierHolder visitor) {
        visitor.visit(this);
    }

    @Override 
    public final String attributesText() {
        return "destination=" + this.destination + ", title=" + this.title;
    }
}
