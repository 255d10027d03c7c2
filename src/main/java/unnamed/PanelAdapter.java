/*
 * Backs the prefix picker's RecyclerView with either the full items list or a filtered copy.
 * applyDiff rebuilds the copy by passing each item's prefix name, read from the native info, to
 * the filter. shown picks the list that every count and bind uses. Every row gets its own
 * ClickHandler2, and each row's view carries its bound item in a tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensaza.CheatMenu.Native$Info;
import com.zentano.terlauncher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List of the cheat menu's prefix picker (ActivityPanel): the PrefixItems in items, or while a
 * search filter is set (pendingDiff) those whose game name it accepts. A tapped row is picked
 * through ClickHandler2 kind 3.
 */
public final class PanelAdapter extends RecyclerView.Adapter<PanelAdapter.RowHolder> {
    /**
     * The presenter is held weakly, so the adapter doesn't keep the panel alive.
     */
    public final WeakReference presenterRef;
    public final ArrayList items = new ArrayList();
    public Function1 pendingDiff;
    private final ArrayList filtered = new ArrayList();

    public PanelAdapter(ActivityPanel presenter) {
        this.presenterRef = new WeakReference(presenter);
    }

    /** Sets the search filter (null shows every item) and shows the items it accepts. */
    public final void applyDiff(Function1 filter) {
        this.pendingDiff = filter;
        // filtered is a snapshot rebuilt only here, so items added later stay out of it until
        // applyDiff runs again.
        filtered.clear();
        if (filter != null) {
            for (Object item : items) {
                // The filter gets the prefix name, not the item, and must return a Boolean, or the
                // cast fails.
                if ((Boolean) filter.invoke(nameOf((PrefixItem) item))) {
                    filtered.add(item);
                }
            }
        }
        // The whole list is refreshed, since the shown list may change at any position.
        notifyDataSetChanged();
    }

    private List shown() {
        // Example: with items A, B and C and a filter that accepts only B, the count is 1 and
        // position 0 binds B.
        return pendingDiff == null ? items : filtered;
    }

    private static String nameOf(PrefixItem item) {
        return Native$Info.INSTANCE.getPrefixName(item.id);
    }

    @Override
    public int getItemCount() {
        return shown().size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated detached, with attachToRoot false, as RecyclerView adds it itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_prefix_item, parent, false);
        // The listener is made once per holder, before any item is bound, and holds no item, so
        // the row's tag has to carry it.
        row.setOnClickListener(new ClickHandler2(3, this));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        PrefixItem item = (PrefixItem) shown().get(position);
        // Holders are reused for other positions, so the tag is reset on every bind.
        holder.itemView.setTag(R.id.bound_item, item);
        ((TextView) holder.itemView).setText(nameOf(item));
    }

    /** Row of one prefix: a text view with its name. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }
}
