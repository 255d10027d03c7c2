package unnamed;

/**
 * Base of the Markdown syntax-tree nodes that ElementAcceptor extends: a node (InlineNode, commonmark's
 * Node) whose accept hands it to the visitor; it adds nothing to InlineNode.
 */
public abstract class LinkedNode extends InlineNode {
}
