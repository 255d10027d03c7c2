package unnamed

import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes the pack shown on a pack info page: its folder and its entry among the installed packs.
 * The details screen then closes with result 300 and the pack folder, so the packs screen drops
 * the pack from its lists.
 */
class DeleteAction(
    private val fragment: PackInfoFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val pack: ContentSource,
) : () -> Unit {
    override fun invoke() = execute()

    fun execute() {
        val viewModel = fragment.viewModel
        KotlinUtils.lifecycleScope(fragment).launch {
            try {
                withContext(Dispatchers.IO) {
                    pack.folder.deleteRecursively()
                    viewModel.databaseImplementor.removePacks(listOf(pack.uuid))
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                MultiTypeAdapter.showErrorDialog(fragment.requireContext(),
                    viewModel.stringsProvider.getFormattedString(R.string.error_occurred_message, e.localizedMessage ?: e.toString())) { Unit }
                return@launch
            }
            val activity = fragment.requireActivity()
            activity.setResult(300, Intent().putExtra("packFolder", viewModel.packFolder.absolutePath))
            activity.finish()
        }
    }
}
