/*
 * Once registered on the pack details pager, closes the activity's open dialog whenever another
 * page is selected.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.zentano.terlauncher.ui.activities.PackDetailsActivity;

/** Page changes of the pack details screen: a dialog shown over the previous page is closed. */
public final class PageSelectionListener extends ViewPager2.OnPageChangeCallback {
    public final PackDetailsActivity activity;

    public PageSelectionListener(PackDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        PackDialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field stops a later page change from dismissing the same dialog again.
            this.activity.dialog = null;
        }
    }
}
