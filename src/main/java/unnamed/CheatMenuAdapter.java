/*
 * Binds three kinds of cheat-menu rows in a list, choosing the row type by the viewType fixed at
 * construction: 0 for icon-and-title options, 1 for options with a toggle, and any other value for
 * image options. When a binding is inflated, onBindingInflated registers the adapter with
 * RecyclerViewWorkaround under a per-type name and, for toggle rows, sets up the toggle's look
 * once. bind then fills each holder from its item and attaches click listeners. Every holder and
 * item cast assumes that the inflater and the items match viewType.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;

import com.zentano.terlauncher.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CheatMenuAdapter extends BindingListAdapter {
   /**
    * Set once per adapter, and every cast in onBindingInflated and bind depends on it, so a
    * mismatch with the inflated holder or the item type throws ClassCastException.
    */
   public final int viewType;

   public CheatMenuAdapter(Function3 inflater, Function2 callback, int flags, int viewType) {
      super(inflater, callback, flags);
      this.viewType = viewType;
   }

   @Override
   public final void onBindingInflated(ViewProvider provider) {
      switch (this.viewType) {
         case 0:
            CommonOptionHolder commonHolder = (CommonOptionHolder) provider;
            RecyclerViewWorkaround.recordAdapterView(commonHolder.root.getContext(), this, "CheatMenuWindow.CommonOptionAdapter");
            break;
         case 1:
            SwitchOptionHolder optionHolder = (SwitchOptionHolder) provider;
            RecyclerViewWorkaround.recordAdapterView(optionHolder.root.getContext(), this, "CheatMenuWindow.OptionWithSwitchAdapter");
            AppCompatToggleButton toggle = optionHolder.toggle;
            // Clearing the on and off text leaves only the state drawable visible on the toggle.
            toggle.setTextOff("");
            toggle.setTextOn("");
            StateListDrawable background = new StateListDrawable();
            Context toggleContext = toggle.getContext();
            // StateListDrawable uses the first state set that matches, so the checked image shows
            // while checked and the negated attribute covers every unchecked state.
            background.addState(new int[]{android.R.attr.state_checked}, MediaFactory.resourceToDrawable(toggleContext, R.drawable.cm_toggle_on));
            background.addState(new int[]{-android.R.attr.state_checked}, MediaFactory.resourceToDrawable(toggleContext, R.drawable.cm_toggle_off));
            toggle.setBackgroundDrawable(background);
            break;
         default:
            ImageOptionHolder imageHolder = (ImageOptionHolder) provider;
            RecyclerViewWorkaround.recordAdapterView(imageHolder.root.getContext(), this, "Events.ImageOptionAdapter");
            break;
      }
   }

   @Override
    public final void bind(ViewProvider provider, Object item) {
        switch (this.viewType) {
            case 0: {
                CommonOption option = (CommonOption) item;
                CommonOptionHolder holder = (CommonOptionHolder) provider;
                holder.root.setOnClickListener(new ClickHandler2(1, option));
                Context context = holder.root.getContext();
                BitmapDrawable icon = MediaFactory.resourceToDrawable(context, option.iconRes);
                holder.icon.setImageDrawable(icon);

                holder.label.setText(option.title);
                break;
            }

            case 1: {
                CellState cell = (CellState) item;
                SwitchOptionHolder holder = (SwitchOptionHolder) provider;
                // The last argument tells the two listeners apart: 0 for a click on the whole
                // holder root, 1 for a click on the inner row view.
                holder.root.setOnClickListener(new OptionClickListener(this, cell, 0));
                View row = holder.row;
                row.setOnClickListener(new OptionClickListener(this, cell, 1));
                holder.label.setText(cell.index);

                // The row is hidden when the cell has no label, and the tag lets code that only
                // has the view find the bound cell.
                row.setVisibility(cell.label != null ? View.VISIBLE : View.GONE);
                row.setTag(R.id.bound_item, cell);

               boolean isChecked = ((CellState) item).checked;
                AppCompatToggleButton toggle = holder.toggle;
               // This is set on every bind because a recycled holder still shows the previous
               // cell's checked state.
               toggle.setChecked(isChecked);
                break;
            }

            default: {
                ImageOptionItem optionItem = (ImageOptionItem) item;
               ImageOptionHolder holder = (ImageOptionHolder) provider;
                holder.root.setOnClickListener(new ClickHandler2(7, optionItem));
                holder.label.setText(optionItem.title);
                AppCompatImageView iconView = holder.icon;
                Context context = iconView.getContext();
                BitmapDrawable imageDrawable = MediaFactory.resourceToDrawable(context, optionItem.image);
                iconView.setImageDrawable(imageDrawable);
                break;
            }
        }
    }

   public CheatMenuAdapter() {
      // Uses the common-option type with the default inflater and no callback.
      super(CheatMenuDefaults.INFLATER, null, 6);
      this.viewType = 0;
   }
}
