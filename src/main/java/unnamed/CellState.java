/*
 * Holds a cell's fixed index, style function and label callback, plus a checked flag that stays
 * mutable after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CellState {

    public final int index;
    public final Function1 style;
    public final AppCallback label;
    public boolean checked;

    public CellState(int index, boolean checked, Function1 function1, AppCallback appCallback) {
        this.index = index;
        this.checked = checked;
        this.style = function1;
        this.label = appCallback;
    }
}
