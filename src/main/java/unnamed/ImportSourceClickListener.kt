/*
 * Handles one button of the import-source screen. After a time-based debounce it either opens
 * another activity, with the view model's transfer type as an extra, or starts a coroutine in the
 * view model's scope. That coroutine runs the world or player variant of an archive or single-file
 * import.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.zentano.terlauncher.ui.activities.ImportFromTerrariaActivity
import com.zentano.terlauncher.ui.activities.ImportSourceActivity
import kotlinx.coroutines.launch

/**
 * Buttons of the import-source screen: kind 0 copies from a folder (the game's data folder, through
 * ImportFromTerrariaActivity), kind 1 imports one world or character file, kind 2 the matching
 * files of a zip. Clicks within 500 ms of the last accepted one are ignored.
 */
class ImportSourceClickListener(val activity: ImportSourceActivity, val kind: Int) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val last = lastClickTime
        // Only accepted clicks move lastClickTime, so the window counts from the last click that
        // was handled. Clicks at 0, 300 and 600 ms run, are skipped, and run.
        if (last != null && now - last < 500) return
        lastClickTime = now
        val viewModel = activity.getViewModel()
        if (kind == 0) {
            activity.startActivity(Intent(activity, ImportFromTerrariaActivity::class.java).putExtra("transfer_type", viewModel.transferType))
            return
        }
        // The transfer type is read at click time, before the coroutine starts, so a later change
        // does not alter what this click imports.
        val isWorld = viewModel.transferType == TransferType.World
        Decoder.scopeOf(viewModel).launch {
            // Any kind other than 0 and 2 takes the single-file branch.
            if (kind == 2) {
                if (isWorld) viewModel.importWorldArchive() else viewModel.importPlayerArchive()
            } else {
                if (isWorld) viewModel.importWorldFile() else viewModel.importPlayerFile()
            }
        }
    }
}
