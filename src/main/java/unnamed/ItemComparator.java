/*
 * Orders SortItems so that header items come after all others, then compares the remaining items
 * by sort key or through an optional Sorter.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ItemComparator implements Comparator {
    public final Sorter sorter;
    public final SupplierHolder context;

    public ItemComparator(Sorter sorter, SupplierHolder context) {
        super();
        this.sorter = sorter;
        this.context = context;
    }

    // Header items sort after all other items.
    @Override
    public int compare(Object a, Object b) {
        SortItem left = (SortItem) a;
        SortItem right = (SortItem) b;

        if (left instanceof HeaderItem) {
            if (!(right instanceof HeaderItem)) {
                return 1;
            }
            // Two headers compare as equal.
            return 0;
        } else if (right instanceof HeaderItem) {
            return -1;
        } else {
            Sorter sorter = this.sorter;
            if (sorter == null) {
                // Without a sorter, the natural compareTo order of the items' sort keys decides.
                return left.getSortKey().compareTo(right.getSortKey());
            } else {
                List elements = Arrays.asList(left, right);
                // The sorter receives both items as a two-element list, and its result value is
                // converted to int; the sign of that int decides the order.
                return (int) AppUtils.toInteger(sorter.sort(context, elements).getValue());
            }
        }
    }
}
