package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the transfer lists: kind 0 (available files) and kind 1 (files to transfer)
 * animate additions, removals and moves, without change cross-fades.
 */
public final class ListItemAnimator extends DefaultItemAnimator {
    public final int kind;

    public ListItemAnimator(int kind) {
        this.kind = kind;
        setSupportsChangeAnimations(false);
    }
}
