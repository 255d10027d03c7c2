/*
 * Holds a row's linear layout together with its title and icon views, and exposes the layout as
 * the row's root view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder2 implements HasRootView {
   public final int variant;
   public final TextView titleView;
   public final LinearLayout layout;
   public final ImageView iconView;

   public ItemViewHolder2(LinearLayout layout, TextView titleView, ImageView iconView, int variant) {
      this.variant = variant;
      this.layout = layout;
      this.titleView = titleView;
      this.iconView = iconView;
   }

   @Override
   public final View getRoot() {
      // Both branches return the layout, so variant never changes the root; it is only stored.
      switch (this.variant) {
         case 0:
            return this.layout;
         default:
            return this.layout;
      }
   }
}
