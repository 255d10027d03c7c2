/*
 * Shows a pack's contents in a RecyclerView once the shared view model publishes the pack, then
 * fills the list through reloadLocations off the main thread. The adapter is created once per view
 * and kept in a field so that reloadLocations and onStop can reach it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentano.terlauncher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The contents page of the pack details screen: the pack's files by kind, each of which can be
 * switched on or off, played (audio) or given another game element to replace (textures and
 * audio), through a PackContentAdapter. It (re)loads its list through a StorageJob (TaskRunner
 * kind 11 starts it).
 */
class StorageLocations : BaseTabFragment(R.layout.tl_fragment_pack_contents) {
    /** The details screen that hosts the page. */
    @JvmField var activityDelegate: PackPagesHost? = null
    @JvmField var adapter: PackContentAdapter? = null

    /** The app's services. */
    val dependencies: AppModule get() = AppComponentProvider.get(requireContext()).component

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a PackPagesHost.
        activityDelegate = context as PackPagesHost
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = (requireActivity() as PackPagesHost).viewModel
        val list = view as RecyclerView
        // Runs in the view's lifecycle scope, so the wait for a pack is cancelled when the view is
        // destroyed.
        KotlinUtils.lifecycleScope(viewLifecycleOwner).launch {
            val pack = viewModel.pendingPack.filterNotNull().first()
            // A pack made for another device can't be decrypted here: its images stay blank.
            val canDecrypt = PackError.INVALID_ENCRYPTION_KEY !in viewModel.packErrors
            val contents = PackContentAdapter(this@StorageLocations, KotlinUtils.lifecycleScope(this@StorageLocations), pack, canDecrypt)
            adapter = contents
            list.adapter = contents
            // Started only after the adapter is set, because reloadLocations returns without
            // loading while the adapter is null.
            TaskRunner(11, this@StorageLocations).invoke()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops playback when the page leaves the screen, and does nothing before an adapter
        // exists.
        adapter?.stopAudio()
    }

    suspend fun reloadLocations() {
        val contents = adapter ?: return
        val context = requireContext()
        // File loading runs on the IO dispatcher, and this call suspends until it finishes.
        withContext(Dispatchers.IO) { PackStateLoader(context, contents).load() }
    }
}
