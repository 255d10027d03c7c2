/*
 * Token node holding quote, span, label and value fields, which passes itself to the visitor's
 * visit method.
 */
package unnamed;

public final class ParsedToken extends BlockNode {
    public char quoteChar;
    public int startIndex;
    public int endIndex;
    public String label;
    public String value;

    @Override
    public final void accept(final SupplierHolder visitor) {
        visitor.visit(this);
    }
}
