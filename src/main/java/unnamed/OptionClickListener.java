/*
 * Click handler for a cheat switch row that reads and updates the row's CellState, then asks the
 * adapter to redraw that row.
 */
package unnamed;

import android.view.View;

/**
 * A tap on a cheat switch row. kind 0 flips the switch and hands the new state to the row's
 * action (a full-version switch only shows its notice and stays as it is); kind 1 opens the
 * switch's settings.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final CheatMenuAdapter adapter;
    public final CellState cell;
    public final int kind;

    public OptionClickListener(CheatMenuAdapter adapter, CellState cell, int kind) {
        this.adapter = adapter;
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            // A row with no label action ignores the tap.
            if (this.cell.label != null) {
                this.cell.label.invoke();
            }
            return;
        }
        boolean checked = !this.cell.checked;
        this.cell.style.invoke(checked);
        // A style of kind 1 leaves checked unchanged, so the switch redraws in its old state after
        // its action has run.
        boolean locked = this.cell.style instanceof CheatMenuStyle && ((CheatMenuStyle) this.cell.style).kind == 1;
        if (!locked) {
            this.cell.checked = checked;
        }
        // indexOf compares by equality over the current list. It gives -1 when the row is no
        // longer listed, and then nothing is redrawn.
        int position = this.adapter.getCurrentList().indexOf(this.cell);
        if (position != -1) {
            this.adapter.notifyItemChanged(position);
        }
    }
}
