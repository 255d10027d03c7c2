package unnamed;

import java.util.ArrayList;

/**
 * Mutable per-row layout state. weight starts at 0, and the edge, pivot and children references
 * start null.
 */
public final class TableRowState {
    public final ConstraintContainer owner;
    public final int level;
    public final boolean wrapped;
    public boolean visible;
    public boolean dirty;
    public boolean laidOut;
    public boolean measured;
    public float weight = 0.0f;
    public int columnIndex;
    public int rowIndex;
    public ConstraintContainer baseline;
    public ConstraintContainer bottomEdge;
    public ConstraintContainer pivot;
    public ConstraintContainer rightEdge;
    public ConstraintContainer leftEdge;
    public ConstraintContainer topEdge;
    public ArrayList children;

    /**
     * Only owner, level and wrapped are fixed at construction.
     */
    public TableRowState(ConstraintContainer owner, int level, boolean wrapped) {
        this.owner = owner;
        this.level = level;
        this.wrapped = wrapped;
    }
}
