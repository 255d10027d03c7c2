package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * Mutable per-row layout state. weight starts at 0, and the edge, pivot and children references
 * start null.
 */
public final class TableRowState {
    public final ConstraintWidget owner;
    public final int level;
    public final boolean wrapped;
    public boolean visible;
    public boolean dirty;
    public boolean laidOut;
    public boolean measured;
    public float weight = 0.0f;
    public int columnIndex;
    public int rowIndex;
    public ConstraintWidget baseline;
    public ConstraintWidget bottomEdge;
    public ConstraintWidget pivot;
    public ConstraintWidget rightEdge;
    public ConstraintWidget leftEdge;
    public ConstraintWidget topEdge;
    public ArrayList children;

    /**
     * Only owner, level and wrapped are fixed at construction.
     */
    public TableRowState(ConstraintWidget owner, int level, boolean wrapped) {
        this.owner = owner;
        this.level = level;
        this.wrapped = wrapped;
    }
}
