/*
 * Writes a picked prefix into a shared LocalizedGameName row, then asks the adapter to redraw that
 * row.
 */
package unnamed;

import com.fensaza.CheatMenu.Native$Info;

/**
 * Takes the prefix picked for an element row (kind 0) and shows it in the row.
 */
public final class CategoryPickListener {
    public final LocalizedGameName item;
    public final AddItemAdapter adapter;
    public final int kind;

    public CategoryPickListener(LocalizedGameName item, AddItemAdapter adapter, int kind) {
        this.item = item;
        this.adapter = adapter;
        this.kind = kind;
    }

    /** Sets the row's prefix; a null value clears it. */
    public void set(int id, Integer value) {
        if (value == null) {
            // An id of -1 with an empty name marks the row as having no prefix.
            this.item.prefixId = -1;
            this.item.prefixName = "";
        } else {
            this.item.prefixId = value;
            // The prefix's display name is looked up in the native info table for the given id.
            this.item.prefixName = Native$Info.INSTANCE.getPrefixName(value);
        }
        // The row is found with indexOf, so by equality. If the current list no longer holds it,
        // nothing is redrawn.
        int position = this.adapter.getCurrentList().indexOf(this.item);
        if (position != -1) {
            this.adapter.notifyItemChanged(position);
        }
    }
}
