/*
 * Built once per menu. The constructor adds one text row per name in host.items to the shape list
 * and wires both click targets, and refresh then toggles the list's visibility. Rows are only
 * appended, so the list starts from whatever the binding already held.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zentano.terlauncher.R;

/**
 * The super pickaxe's list of shapes under its shape row: a tap on the row opens or closes it, a
 * tap on a shape picks it (ItemsClickListener kinds 1 and 0). Each shape row carries its native
 * number as the bound_item tag.
 */
public final class ItemsLayerHolder {
    public final PickaxeCheatMenu host;

    public ItemsLayerHolder(PickaxeCheatMenu host) {
        this.host = host;
        PickaxeCheatBinding binding = (PickaxeCheatBinding) host.binding;
        // The loop index is the shape number stored in each row's tag, so host.items must be in
        // native-number order. For example, the third name gets 2.
        for (int shape = 0; shape < host.items.size(); shape++) {
            TextView row = new TextView(binding.shapeList.getContext());
            row.setText(host.items.get(shape));
            // Opaque white text with 12 px of padding above and below.
            row.setTextColor(0xFFFFFFFF);
            row.setPadding(0, 12, 0, 12);
            row.setTag(R.id.bound_item, shape);
            row.setOnClickListener(new ItemsClickListener(this, 0));
            binding.shapeList.addView(row);
        }
        binding.shapeRow.setOnClickListener(new ItemsClickListener(this, 1));
    }

    /** Opens the list when closed, closes it when open. */
    public void refresh() {
        View list = ((PickaxeCheatBinding) this.host.binding).shapeList;
        // Any state other than VISIBLE, INVISIBLE included, counts as closed and switches to
        // VISIBLE.
        list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
