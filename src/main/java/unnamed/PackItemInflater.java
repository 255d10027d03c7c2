/*
 * Two singletons cover the two row layouts. The flag that picks the layout is also passed to bind,
 * so move buttons are looked up only in the layout that has them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentano.terlauncher.R;

import kotlin.jvm.functions.Function3;

/**
 * Inflates a row of the packs to install as (inflater, parent, attachToParent): the row with move
 * buttons for multiple-install categories, or the plain row.
 */
public final class PackItemInflater implements Function3<LayoutInflater, ViewGroup, Boolean, PackItemBinding> {
    public static final PackItemInflater PACK_ITEM_INFLATER = new PackItemInflater(true);
    public static final PackItemInflater SINGLE_ITEM_INFLATER = new PackItemInflater(false);

    public final boolean withMoveButtons;

    private PackItemInflater(boolean withMoveButtons) {
        this.withMoveButtons = withMoveButtons;
    }

    @Override
    public PackItemBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // Inflating with attachToParent false returns the row itself; attaching is then done by
        // hand, because inflate with true would return the parent instead.
        View view = inflater.inflate(this.withMoveButtons ? R.layout.tl_adapter_pack_to_install_item : R.layout.tl_adapter_pack_to_install_single_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return PackItemBinding.bind(view, this.withMoveButtons);
    }
}
