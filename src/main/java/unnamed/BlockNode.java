/*
 * Keeps block nodes under block parents: setParent throws IllegalArgumentException for any
 * non-block parent, including null, which getParent's cast relies on.
 */
package unnamed;

public abstract class BlockNode extends InlineNode {

	/**
	 * @return Parent {@link BlockNode}
	 */
	@Override
	public final InlineNode getParent() {
		return (BlockNode) parent;
	}
	
	@Override
	public final void setParent(InlineNode parent) {
		if (!(parent instanceof BlockNode)) {
			throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
		}
		this.parent = parent;
	}
	
}
