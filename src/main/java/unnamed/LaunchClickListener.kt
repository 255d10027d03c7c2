/*
 * Handles taps on the Launch tab's buttons, choosing the action by the kind fixed at construction.
 */
package unnamed

import android.content.pm.ShortcutManager
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The Launch tab's buttons: kind 1 starts the game through the launcher's model (the same launch
 * as a start intent asks for), kind 0 asks the home screen to pin the launch shortcut.
 */
class LaunchClickListener(@JvmField val fragment: LaunchTabFragment, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val model = fragment.activityViewModel.value as LauncherViewModel
                // The launch runs in the view model's scope, so it outlives the click and is
                // cancelled when the model is cleared.
                model.viewModelScope.launch { model.launchUnityOnce() }
            }
            else -> {
                // Every kind other than 1 lands here; ShortcutHelper.prepare runs before the
                // builder is made, and the built shortcut goes to the pinner together with the
                // system shortcut manager.
                val context = fragment.requireContext()
                val manager = context.getSystemService(ShortcutManager::class.java)
                ShortcutHelper.prepare()
                ShortcutPinner.requestPin(manager, ShortcutHelper.newShortcutBuilder(context).build())
            }
        }
    }
}
