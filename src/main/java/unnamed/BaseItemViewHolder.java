/*
 * Adds nothing to RecyclerView.ViewHolder; the constructor hands the row's view on, and
 * RecyclerView rejects a null one.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row holder of the pack contents and similar lists. */
public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }
}
