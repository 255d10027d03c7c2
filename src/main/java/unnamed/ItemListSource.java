/*
 * An item list over the given ArrayList whose getItem returns the value of an AppCallback taken
 * from those items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListSource extends BaseItemList {

    @Override
    public final Object getItem() {
        return ((AppCallback) CollectionsKt.z0(this.items, ItemPredicates.INSTANCE)).getValue();
    }

    public ItemListSource(ArrayList items) {
        super(items);
    }
}
