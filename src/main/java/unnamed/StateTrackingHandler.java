/*
 * Block parser for a list node that decides list tightness from blank lines. tryContinue records
 * blank lines and counts the non-blank lines after them, and canContain uses that state when a new
 * list item starts.
 */
package unnamed;

public final class StateTrackingHandler extends BlockParserBase {
    public boolean pending;
    public int count;
    public final ListNode target;

    public StateTrackingHandler(ListNode listNode) {
        this.target = listNode;
    }

    @Override
    public final boolean canContain(BlockNode blockNode) {
        // Only list items may be children; anything else is refused.
        if (!(blockNode instanceof ListItemNode)) {
            return false;
        }
        // Example: a blank line sets pending with count 0, and one non-blank line makes count 1; a
        // list item starting then marks the list loose. After two non-blank lines, count is 2 and
        // the flag stays set.
        if (this.pending && this.count == 1) {
            this.target.tight = false;
            this.pending = false;
        }
        return true;
    }

    @Override
    public final BlockNode getBlock() {
        return this.target;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final ContinueResult tryContinue(LineState state) {
        // A blank line starts a new run; each later non-blank line adds one to the count.
        if (state.blank) {
            this.pending = true;
            this.count = 0;
        } else if (this.pending) {
            this.count++;
        }
        // Every line continues the list at its current index, without consuming anything.
        return ContinueResult.atIndex(state.index);
    }
}
