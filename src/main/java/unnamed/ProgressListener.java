/*
 * Turns seek bar movement into an item count and redraws the item's row once dragging stops; the
 * count changes while dragging, but the redraw waits.
 */
package unnamed;

import android.widget.SeekBar;

/**
 * An element row's count seek bar: the bar position maps back through the adapter's power curve
 * to a count between the catalog's minimum and maximum, shown in the row once the drag ends.
 */
public final class ProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final AddItemAdapter adapter;
    public final LocalizedGameName item;

    public ProgressListener(AddItemAdapter adapter, LocalizedGameName item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code rather than by the user leave the count alone.
        if (!fromUser) {
            return;
        }
        AddItemAdapter a = this.adapter;
        double p = progress / a.progressScale;
        // The bar fraction p is raised to curveExponent, scaled to the min-to-max span, rounded to
        // the nearest int and offset by minProgress.
        int count = a.minProgress + kotlin.math.MathKt.roundToInt(Math.pow(p, a.curveExponent) * (a.maxProgress - a.minProgress));
        // Clamped to minProgress through maxProgress, whatever the curve gives.
        this.item.count = Math.max(a.minProgress, Math.min(a.maxProgress, count));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /** The row is redrawn with the new count once the drag ends. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The position is looked up at drag end rather than kept; -1 means the item is no longer
        // in the current list, so nothing is redrawn.
        int position = this.adapter.getCurrentList().indexOf(this.item);
        if (position != -1) {
            this.adapter.notifyItemChanged(position);
        }
    }
}
