/*
 * Reacts to TabLayout tab changes in one of two ways set by variant. Variant 0 treats target as a
 * ViewPager2 and moves it to the selected tab's position, ignoring unselection; any other variant
 * treats target as a Function1 and passes it each selected and each unselected tab. Reselecting a
 * tab does nothing.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

public final class TabSelectionListener implements SizedCollection {
    public final int variant;
    public final Object target;

    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab item) {
        switch (variant) {
            case 0: {
                int i = item.getPosition();
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                Object adapter = viewPager2.isFakeDragging();
                viewPager2.setCurrentItem(i);
                return;
            }
            default:
                // A null tab is rejected before the function is called.
                NullChecks.checkNotNullParameter(item, "tab");
                ((Function1) (AdaptedFunction) this.target).invoke(item);
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab item) {
        switch (variant) {
            case 0:
                break;
            default:
                NullChecks.checkNotNullParameter(item, "tab");
                ((Function1) (AdaptedFunction) this.target).invoke(item);
                break;
        }
    }

    public TabSelectionListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }
}
