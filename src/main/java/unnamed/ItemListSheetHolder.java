/*
 * Only stores the sheet beside the row view and rejects a null sheet. Any click handling elsewhere
 * reads the sheet from here.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row of an ItemListSheet's list; a click picks the row's element for the sheet's host.
 */
public final class ItemListSheetHolder extends RecyclerView.ViewHolder {
    public final ItemListSheet sheet;

    public ItemListSheetHolder(View itemView, ItemListSheet sheet) {
        super(itemView);
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        this.sheet = sheet;
    }
}
