package unnamed

import android.content.Intent

import com.zentano.terlauncher.ui.activities.PackDetailsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackResultSender(val packInfoFragment: PackInfoFragment, val pack: ContentSource) {
    suspend fun send() {
        val viewModel = packInfoFragment.viewModel

        // The result is set only after the pack is deleted, so the packs screen drops a pack that
        // is gone.
        withContext(Dispatchers.IO) {
            viewModel.deletePack()
        }
        // Throws if the fragment is hosted by any other activity.
        val activity = packInfoFragment.requireActivity() as PackDetailsActivity
        activity.setResult(300,
            Intent()
                .putExtra("packFolder", packInfoFragment.viewModel.packFolder.absolutePath)
                .putExtra("packId", pack.uuid.toString()))
        activity.finish()
    }
}
