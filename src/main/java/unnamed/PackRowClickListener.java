/*
 * One listener per row and button of the multiple-install list. The kind chooses which of the
 * adapter's callbacks receives the row's pack.
 */
package unnamed;

import android.view.View;

/**
 * Click on a row of the multiple-install list, by kind: 0 the row (details), 1 move up, 2 move
 * down, 3 remove.
 */
public final class PackRowClickListener implements View.OnClickListener {
    public final PackToInstallMultipleAdapter adapter;
    public final PackSummary item;
    public final int kind;

    public PackRowClickListener(PackToInstallMultipleAdapter adapter, PackSummary item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0, 1 or 2 falls to remove, so a kind of 7 also removes the pack.
        switch (this.kind) {
            case 0:
                this.adapter.onClick.invoke(this.item);
                break;
            case 1:
                this.adapter.onMoveUp.invoke(this.item);
                break;
            case 2:
                this.adapter.onMoveDown.invoke(this.item);
                break;
            default:
                this.adapter.onRemove.invoke(this.item);
                break;
        }
    }
}
