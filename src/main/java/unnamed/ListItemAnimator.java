/*
 * Extends the default item animator with a kind and a list of holders whose moves are running, and
 * signals the end of all animations only once both are idle.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Item animator of the transfer lists: kind 0 (available files) and kind 1 (files to transfer)
 * animate additions, removals and moves, without change cross-fades.
 */
public final class ListItemAnimator extends DefaultItemAnimator {
    public final int kind;
    /** Holders whose move animation runs (DefaultItemAnimator's move animations). */
    public final ArrayList<RecyclerView.ViewHolder> runningMoves = new ArrayList<>();

    public ListItemAnimator(int kind) {
        this.kind = kind;
        // Without change animations, an updated item is rebound in its current holder instead of
        // being cross-faded between two.
        setSupportsChangeAnimations(false);
    }

    /**
     * Tells the listeners that all animations ended once none runs, runningMoves included
     * (DefaultItemAnimator's dispatchFinishedWhenDone).
     */
    public final void finishIfDone() {
        if (runningMoves.isEmpty() && !isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
