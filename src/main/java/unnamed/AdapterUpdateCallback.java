/*
 * Forwards each diff update to the matching notify call on the adapter, with positions and counts
 * exactly as the diff reports them. The adapter then redraws and animates only the rows that
 * changed.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands the updates of a computed diff to a RecyclerView adapter (as androidx
 * AdapterListUpdateCallback does).
 */
public final class AdapterUpdateCallback implements ListUpdateCallback {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public AdapterUpdateCallback(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        this.adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        this.adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // payload is passed through, so the adapter can bind only what changed instead of the
        // whole row.
        this.adapter.notifyItemRangeChanged(position, count, payload);
    }
}
