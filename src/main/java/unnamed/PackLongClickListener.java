/*
 * Passes the row's pack to the adapter's actionListener on a long press.
 */
package unnamed;

import android.view.View;

/** Long press on the add button of an available pack: adds all available packs (where allowed). */
public final class PackLongClickListener implements View.OnLongClickListener {
    public final PackSourceAdapter adapter;
    public final PackSummary item;
    public final int kind;

    public PackLongClickListener(PackSourceAdapter adapter, PackSummary item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        this.adapter.actionListener.invoke(this.item);
        // Returning true marks the long press as handled, so Android sends no ordinary click for
        // it.
        return true;
    }
}
