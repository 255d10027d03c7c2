/*
 * Opens a pack's details or downloads it depending on kind, reaching the screen's view model
 * through the hosting ServerPacksActivity.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zentano.terlauncher.ui.activities.ServerPackDetailsActivity;
import com.zentano.terlauncher.ui.activities.ServerPacksActivity;

/**
 * Clicks in a server pack list: kind 0 (the row's button) downloads or updates the pack, kind 1
 * (the row) opens its details screen, which answers request 100.
 */
public final class PackItemCallback implements ItemClickCallback {
    public final Fragment fragment;
    public final int kind;

    public PackItemCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(ServerPack pack) {
        // The fragment must be attached to a ServerPacksActivity: requireActivity throws when the
        // fragment is detached, and the cast fails under any other activity.
        ServerPacksActivity activity = (ServerPacksActivity) this.fragment.requireActivity();
        PackBrowserViewModel viewModel = activity.getViewModel();
        // Kind 0 only starts the download and returns; every other kind opens the details screen.
        if (this.kind == 0) {
            viewModel.downloadPack(pack);
            return;
        }
        Intent intent = new Intent(activity, ServerPackDetailsActivity.class)
                .putExtra("packId", pack.id.toString())
                .putExtra("packType", viewModel.packCategory);
        // Started from the activity, so the result for request 100 goes to the activity rather
        // than to the fragment.
        activity.startActivityForResult(intent, 100);
    }
}
