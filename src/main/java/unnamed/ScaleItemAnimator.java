/*
 * Adds a scale-in to DefaultItemAnimator's add animation and resets the scale when an item's
 * animation ends, so reused rows never keep a partial scale.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator of the packs screen's lists: a row added to a list grows in from its start edge
 * (kind 1, the packs to install) or end edge (kind 0, the available packs), so a pack moved between
 * the lists seems to come from the other one.
 */
public final class ScaleItemAnimator extends DefaultItemAnimator {
    public final int kind;

    public ScaleItemAnimator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        boolean added = super.animateAdd(holder);
        View view = holder.itemView;
        // The pivot is x 0 (left edge) for kind 1 and the full width for every other kind, centred
        // vertically.
        view.setPivotX(this.kind == 1 ? 0f : view.getWidth());
        view.setPivotY(view.getHeight() / 2f);
        // The row starts at 60% size and grows to full size over the add duration, running on its
        // own beside the fade that super.animateAdd sets up.
        view.setScaleX(0.6f);
        view.setScaleY(0.6f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(getAddDuration()).start();
        return added;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        // Cancelling first stops the scale animation; the scale is then set to 1 so a recycled row
        // never stays shrunk.
        item.itemView.animate().cancel();
        item.itemView.setScaleX(1f);
        item.itemView.setScaleY(1f);
        super.endAnimation(item);
    }
}
