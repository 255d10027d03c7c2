/*
 * Feeds the pack details pager its two fragments, chosen only by page position. The fragments are
 * built with no arguments from here.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the pack details screen for one pack folder: the pack's information page and its
 * contents page. The pages take the pack from the screen's view model.
 */
public final class PackPagesAdapter extends FragmentStateAdapter {
    public final String packFolder;
    public final List<PackError> packErrors;

    public PackPagesAdapter(FragmentActivity activity, String packFolder, List<PackError> packErrors) {
        super(activity);
        this.packFolder = packFolder;
        this.packErrors = packErrors;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two whatever the pack, so positions are only 0 and 1.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 is the info page and every other position a StorageLocations page. A fresh
        // fragment is built on each call, as FragmentStateAdapter requires.
        return position == 0 ? new PackInfoFragment() : new StorageLocations();
    }
}
