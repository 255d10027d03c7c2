/*
 * Supplies a ViewPager2 with fragments created on demand.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of the about screen: 0 developers, 1 thanks.
 */
public final class AuthorsAdapter extends FragmentStateAdapter {
    public final int kind;

    public AuthorsAdapter(FragmentActivity activity, int kind) {
        super(activity);
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        // Always two, matching the two page values AuthorsFragment handles.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position becomes the fragment's page argument, so pager order and page numbers
        // match.
        return AuthorsFragment.newInstance(position);
    }
}
