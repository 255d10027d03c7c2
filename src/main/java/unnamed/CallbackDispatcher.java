/*
 * A TabLayoutMediator strategy that sets each tab's text from a fixed table of string resources,
 * chosen by the tab's position.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zentano.terlauncher.R;

/**
 * Names the tabs of a pager: kind 16 titles the armor remapper's pages (one per TargetType).
 */
public final class CallbackDispatcher implements TabLayoutMediator.TabConfigurationStrategy {
    /** Titles in TargetType order, the order of the remapper's pages. */
    private static final int[] TARGET_TITLES = {R.string.remapper_target_armor, R.string.remapper_target_mask, R.string.remapper_target_vanity};

    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Position indexes the table directly: 0 gives the armor title, 1 mask and 2 vanity, while
        // a fourth page would throw ArrayIndexOutOfBoundsException.
        tab.setText(TARGET_TITLES[position]);
    }
}
