package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * A page change listener which contains the necessary calls back to the provided `TabLayout` so
 * that the tab position is kept in sync.
 *
 * <p>This class stores the provided TabLayout weakly.
 */
public final class TabLayoutOnPageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
   public final WeakReference tabLayoutRef;
   public int scrollState;
   public int previousScrollState;

   public TabLayoutOnPageChangeListener(TabLayout layout) {
      this.tabLayoutRef = new WeakReference<>(layout);
      this.scrollState = 0;
      this.previousScrollState = 0;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      // The previous state is kept so that settling after a drag (1) can be told apart from
      // settling that began idle (0). (The build's Material TabLayout keeps no scroll state.)
      this.previousScrollState = this.scrollState;
      this.scrollState = state;
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      TabLayout layout = (TabLayout) this.tabLayoutRef.get();
      if (layout != null) {
         int state = this.scrollState;
         // While settling (2), the text updates only after a drag, and the indicator only when the
         // scroll did not start idle.
         layout.setScrollPosition(position, positionOffset, state != 2 || this.previousScrollState == 1, state != 2 || this.previousScrollState != 0);
      }
   }

   @Override
   public final void onPageSelected(int position) {
      TabLayout layout = (TabLayout) this.tabLayoutRef.get();
      // Skips positions that are already selected or that are at or beyond the tab count.
      if (layout != null && layout.getSelectedTabPosition() != position && position < layout.getTabCount()) {
         int state = this.scrollState;
         boolean updateIndicator;
         // The indicator moves here only when idle, or when settling began from idle.
         if (state == 0 || state == 2 && this.previousScrollState == 0) {
            updateIndicator = true;
         } else {
            updateIndicator = false;
         }

         layout.selectTab(layout.getTabAt(position), updateIndicator);
      }
   }
}
