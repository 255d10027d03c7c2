package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class TabSelectionListener implements SizedCollection {
    public final int variant;
    public final Object target;

    private final void onTabReselected(CategoryItem tab) {
    }

    @Override
    public final void onTabSelected(CategoryItem item) {
        // Variant 0 moves the ViewPager2 held in target to the tab's position. Other variants pass
        // the tab to the function held in target.
        switch (variant) {
            case 0: {
                int i = item.position;
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                Object adapter = viewPager2.n.b;
                viewPager2.b(i);
                return;
            }
            default:
                NullChecks.checkNotNullParameter(item, "tab");
                ((Function1) (AdaptedFunction) this.target).invoke(item);
                return;
        }
    }

    @Override
    public final void onTabUnselected(CategoryItem item) {
        // Variant 0 ignores unselection. Others forward it the same way as selection, so the
        // function receives both events.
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
