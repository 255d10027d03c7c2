/*
 * Pairs a pack tag with a mutable selected flag, with value equality over both fields.
 */
package unnamed;

import java.util.Objects;

public final class SelectableItem {

    public final PackTag item;
    /**
     * Mutable and part of `equals` and `hashCode`, so changing it while the item is a key in a
     * hash collection loses the entry.
     */
    public boolean selected;

    public SelectableItem(PackTag item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectableItem)) return false;
        PackTag item = this.item;
        SelectableItem copy = (SelectableItem)other;
        if (!Objects.equals(item, copy.item)) return false;
        return this.selected == copy.selected;
    }

    public int hashCode() {
        PackTag item = this.item;
        // 1231 and 1237 are the values `Boolean.hashCode` gives for true and false, and a null
        // item counts as 0.
        return (item == null ? 0 : item.hashCode()) * 31 + (this.selected ? 1231 : 1237);
    }

    public String toString() {
        PackTag item = this.item;
        boolean selected = this.selected;
        return "Item(item=" + item + ", selected=" + selected + ")";
    }
}
