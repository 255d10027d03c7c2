/*
 * Item decoration that acts on a RecyclerView only when its adapter is a YearPagerAdapter laid out
 * by a GridLayoutManager. It keeps a CalendarPickerFragment for that work.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpanDecoration extends ItemDecorationBase {
   public final CalendarPickerFragment gridHelper;

   public GridSpanDecoration(CalendarPickerFragment gridHelper) {
      this.gridHelper = gridHelper;
      CalendarUtils.utcCalendarOf(null);
      CalendarUtils.utcCalendarOf(null);
   }

   @Override
   public final void apply(RecyclerView recyclerView) {
      // With any other adapter or layout manager, apply returns without touching the view; the
      // casts below depend on these checks.
      if (recyclerView.getAdapter() instanceof YearPagerAdapter
            && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
         YearPagerAdapter yearPagerAdapter = (YearPagerAdapter) recyclerView.getAdapter();
         GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
         this.gridHelper.getClass();
         throw null;
      }
   }
}
