/*
 * Click handler for an item list. Kind 0 reads a shape id from the clicked view's tag, applies the
 * matching pickaxe shape to the native super-pickaxe setting, shows that shape's label in the menu
 * and refreshes the holder. Any other kind only refreshes.
 */
package unnamed;

import android.view.View;

import com.zentano.terlauncher.R;
import com.fensaza.CheatMenu.PickaxeShape;
import com.fensaza.CheatMenu.Native$PlayerCheats;

public final class ItemsClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemsLayerHolder holder;

    public ItemsClickListener(ItemsLayerHolder itemsLayerHolder, int kind) {
        this.kind = kind;
        this.holder = itemsLayerHolder;
    }

    @Override
    public void onClick(View it) {
        switch (this.kind) {
            case 0:
                ItemsLayerHolder itemsLayerHolder = this.holder;
                itemsLayerHolder.getClass();

                // The view must carry a Number under R.id.bound_item: a missing tag throws
                // NullPointerException, and a tag of another type throws ClassCastException.
                int shape = ((Number) it.getTag(R.id.bound_item)).intValue();

                PickaxeCheatMenu pickaxeCheatMenu = itemsLayerHolder.host;
                pickaxeCheatMenu.getClass();

                PickaxeShape entry = PickaxeShape.lookup.findById(shape);

                Native$PlayerCheats.SuperPickaxe.INSTANCE.setShape(entry);

                ((PickaxeCheatBinding) pickaxeCheatMenu.binding).shapeValue.setText((CharSequence) pickaxeCheatMenu.items.get(shape));

                itemsLayerHolder.refresh();
                break;
            default:
                this.holder.refresh();
        }
    }
}
