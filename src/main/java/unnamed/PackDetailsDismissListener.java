/*
 * When a popup is dismissed, clears the dialog field on the PackDetailsActivity reached through
 * the adapter's fragment, so the activity no longer refers to the closed popup.
 */
package unnamed;

import android.widget.PopupWindow;

import com.zentano.terlauncher.ui.activities.PackDetailsActivity;

public final class PackDetailsDismissListener implements PopupWindow.OnDismissListener {
    public final PackContentAdapter adapter;

    public PackDetailsDismissListener(PackContentAdapter packContentAdapter) {
        this.adapter = packContentAdapter;
    }

    @Override
    public final void onDismiss() {
        PackPagesHost activityDelegate = this.adapter.fragment.activityDelegate;
        // activityDelegate is a late-set property. If the popup is dismissed before it is
        // assigned, an uninitialized-property exception is thrown rather than the step being
        // skipped. The cast also requires the delegate to be a PackDetailsActivity.
        if (activityDelegate != null) {
            ((PackDetailsActivity) activityDelegate).dialog = null;
        } else {
            RuntimeChecks.throwUninitializedPropertyAccessException("activityDelegate");
            throw null;
        }
    }
}
