/*
 * Hands the row's pack to the adapter's remove-all callback on a long press.
 */
package unnamed;

import android.view.View;

/** Long press on the remove button of the multiple-install list: removes every chosen pack. */
public final class PackRowLongClickListener implements View.OnLongClickListener {
    public final PackToInstallMultipleAdapter adapter;
    public final PackSummary item;
    public final int kind;

    public PackRowLongClickListener(PackToInstallMultipleAdapter adapter, PackSummary item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no ordinary click follows it.
        this.adapter.onRemoveAll.invoke(this.item);
        return true;
    }
}
