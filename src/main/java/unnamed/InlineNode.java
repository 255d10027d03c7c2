/*
 * Each node keeps a link to its parent, set through setParent. Subclasses supply accept and may
 * add their own text to toString.
 */
package unnamed;

/**
 * Base of a node of the Markdown syntax tree (commonmark's Node): its parent, the visitor it
 * accepts, and its debug text.
 */
public abstract class InlineNode {
    public InlineNode parent;

    public abstract void accept(SupplierHolder visitor);

    public InlineNode getParent() {
        return this.parent;
    }

    public void setParent(InlineNode parent) {
        this.parent = parent;
    }

    /**
     * The node's own fields for toString; empty for nodes without any.
     */
    public String attributesText() {
        return "";
    }

    @Override
    public String toString() {
        // Wraps attributesText in the class name and braces, so a subclass named Text that adds
        // nothing prints Text{}.
        return getClass().getSimpleName() + "{" + attributesText() + "}";
    }
}
