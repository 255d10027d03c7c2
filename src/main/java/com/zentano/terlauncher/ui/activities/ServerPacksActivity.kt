package com.zentano.terlauncher.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zentano.terlauncher.R

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import unnamed.AppComponentProvider
import unnamed.AppComponentProvider2
import unnamed.ButtonStyle
import unnamed.ClassUtils
import unnamed.Decoder
import unnamed.ListAction
import unnamed.MultiRoleHandler
import unnamed.NamedPair
import unnamed.NavBarStyle
import unnamed.PackBrowserViewModel
import unnamed.PackCategory
import unnamed.PackInfo
import unnamed.PackItemCallback
import unnamed.RecyclerViewUtils
import unnamed.ServerItemsInflater
import unnamed.ServerPack
import unnamed.ServerPacksSortClickListener
import unnamed.SpacesItemDecoration
import unnamed.TabsController
import unnamed.TaskRunner
import unnamed.ThemeLifecycleObserver
import unnamed.ThemeMode
import unnamed.ThemedListAdapter
import unnamed.TlActivityServerItemsBinding
import unnamed.TlAdapterServerPacksListBinding
import unnamed.ToolbarColor
import unnamed.SavedStateViewModelFactory
import unnamed.WeakDialogActivity
import unnamed.setupSearchView
import unnamed.styleSearchView

/**
 * Catalogue of the server packs of one category (extra "serverPacksType"): a tab per source
 * category, sort and tag-filter buttons, search, and download of packs.
 */
class ServerPacksActivity : WeakDialogActivity() {
    val views: TlActivityServerItemsBinding by lazy {
        ServerItemsInflater.INFLATER.invoke(layoutInflater, null, false) as TlActivityServerItemsBinding
    }
    val viewModel: PackBrowserViewModel by lazy {
        val provider = AppComponentProvider2(AppComponentProvider.get(this).component)
        ViewModelProvider(this, SavedStateViewModelFactory(this, intent.extras, provider, 9)).get(PackBrowserViewModel::class.java)
    }
    private var downloadDialog: AlertDialog? = null

    /**
     * The result intent must carry "packId" as a UUID string. A null intent, a missing extra or a
     * malformed string throws here.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the pack details screen carries the id of the pack
        if (requestCode == 100 && resultCode == 200) {
            val packId = UUID.fromString(data!!.getStringExtra("packId"))
            viewModel.markDownloaded(packId)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both theme calls come before setContentView. A theme set after content is inflated does
        // not restyle views that already exist.
        viewModel.themeApplier.applyActivityTheme(this, ThemeMode.DARK)
        ClassUtils.applyNavBarStyle(this, NavBarStyle.NavBarScrollable_Portrait)
        setContentView(views.root)
        ClassUtils.applyInsets(window, views.itemsLayout, MultiRoleHandler(8))

        viewModel.themeApplier.applyViewTheme(views.backgroundImage, ButtonStyle.BACKGROUND)
        lifecycle.addObserver(ThemeLifecycleObserver(this, viewModel.settingsProvider))
        ClassUtils.applyMainLayout(views.mainLayout, views.itemsLayout, viewModel.animationsProvider)

        // All seven buttons share one listener type, told apart only by the index 0 to 6.
        views.sortByName.setOnClickListener(ServerPacksSortClickListener(this, 0))
        views.sortByDownloads.setOnClickListener(ServerPacksSortClickListener(this, 1))
        views.sortByLatestUpdate.setOnClickListener(ServerPacksSortClickListener(this, 2))
        views.sortByBonus.setOnClickListener(ServerPacksSortClickListener(this, 3))
        views.sortByEasterEgg.setOnClickListener(ServerPacksSortClickListener(this, 4))
        views.filterByTag.setOnClickListener(ServerPacksSortClickListener(this, 5))
        views.searchToggle.setOnClickListener(ServerPacksSortClickListener(this, 6))

        views.search.setupSearchView(TaskRunner(18, this)) { query ->
            viewModel.query = query
            viewModel.reloadPacks()
        }
        views.search.styleSearchView()
        // The search view starts hidden even though it is already wired and styled.
        views.search.visibility = View.GONE
        // Closing the search clears the query and brings the toggle back.
        views.search.setOnCloseListener {
            TaskRunner(18, this).invoke()
            views.search.visibility = View.GONE
            views.searchToggle.visibility = View.VISIBLE
            false
        }

        views.itemsLists.adapter = ServerPacksPagerAdapter(this)
        TabsController.INSTANCE.attach(views.tabs, views.itemsLists, ToolbarColor.Transparent) { position: Any? ->
            tabTitle(PackInfo.values()[position as Int])
        }

        // Every view-model flow is collected together in this activity's scope, each with its own
        // action.
        collect(viewModel.loadingView as Flow<Any?>) { loading ->
            views.itemsLists.visibility = if (loading == true) View.INVISIBLE else View.VISIBLE
        }
        collect(viewModel.packsView as Flow<Any?>) { tags ->
            // The filter button is highlighted while tags are selected.
            views.filterByTag.alpha = if ((tags as List<*>).isEmpty()) 1f else .6f
        }
        collect(viewModel.refreshEventsView as Flow<Any?>) { message ->
            Toast.makeText(this, message as String, Toast.LENGTH_LONG).show()
        }
        collect(viewModel.selectedView as Flow<Any?>) { progress -> onDownloadPackDialogChanged(progress as Int?) }
        collect(viewModel.downloadingView as Flow<Any?>) { hasTags ->
            // Tag filtering only makes sense when some pack carries a tag of this category.
            views.filterByTag.visibility = if (hasTags == true) View.VISIBLE else View.GONE
        }
        collect(viewModel.deleteView as Flow<Any?>) { requested ->
            if (requested is PackCategory) {
                viewModel.deleteState.value = null
                startActivity(Intent(this, ServerPacksActivity::class.java).putExtra("serverPacksType", requested))
            }
        }
        collect(viewModel.filterView as Flow<Any?>) { show -> onShowModsWarningChanged(show == true) }
    }

    /** The download progress dialog follows the progress in percent; null closes it. */
    fun onDownloadPackDialogChanged(progress: Int?) {
        if (progress == null) {
            downloadDialog?.dismiss()
            downloadDialog = null
            return
        }
        val message = getString(R.string.server_pack_download_percent, progress)
        // A dialog shown without a message hides its message view, so the first percent comes before show().
        val dialog = downloadDialog ?: AlertDialog.Builder(this)
            .setTitle(R.string.downloading_pack)
            .setMessage(message)
            .setCancelable(false)
            .create()
            .also {
                downloadDialog = it
                it.show()
            }
        dialog.setMessage(message)
    }

    /** Mods can harm the game: the warning shows once per screen when the filter asks for it. */
    fun onShowModsWarningChanged(show: Boolean) {
        if (!show) return
        AlertDialog.Builder(this)
            .setTitle(R.string.warning)
            .setMessage(R.string.mods_warning_message)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.filterState.value = false }
            .setCancelable(false)
            .show()
    }

    private fun tabTitle(category: PackInfo): String = getString(
        when (category) {
            PackInfo.TL_PACK -> R.string.server_packs_tab_tl_packs
            PackInfo.BEST_FROM_USERS -> R.string.server_packs_tab_best_from_users
            PackInfo.USER_PACK -> R.string.server_packs_tab_user_packs
        }
    )

    /** One list page per source category. */
    class ServerPacksPagerAdapter(activity: ServerPacksActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount() = PackInfo.values().size

        override fun createFragment(position: Int): Fragment = ServerPacksListFragment().apply {
            arguments = Bundle().apply { putSerializable("source_category", PackInfo.values()[position]) }
        }
    }

    /**
     * One list page per PackInfo source category. It must be created with a "source_category"
     * argument and hosted by ServerPacksActivity.
     */
    class ServerPacksListFragment : Fragment(R.layout.tl_adapter_server_packs_list) {
        lateinit var sourceCategory: PackInfo
        lateinit var itemsAdapter: ThemedListAdapter
        val views: TlAdapterServerPacksListBinding get() = TlAdapterServerPacksListBinding.bind(requireView())

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val views = views
            views.list.adapter = itemsAdapter
            RecyclerViewUtils.setupRecyclerView(views.list)
            views.list.addItemDecoration(
                SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.tl_spacing_one), true)
            )
            // The list keeps clear of the navigation bar at its bottom.
            val bottomPadding = views.list.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(views.root) { _, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                views.list.setPadding(views.list.paddingLeft, views.list.paddingTop, views.list.paddingRight, bottomPadding + bars.bottom)
                insets
            }

            // Request insets right away once the root is laid out, otherwise wait for the layout pass
            val root = views.root
            // A view that is laid out with no pending layout request can take insets now.
            // Otherwise the layout listener asks for them after the next pass.
            if (root.isLaidOut && !root.isLayoutRequested) {
                ViewCompat.requestApplyInsets(root)
            } else {
                root.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> ViewCompat.requestApplyInsets(v) }
            }

            val viewModel = (requireActivity() as ServerPacksActivity).viewModel
            val itemsFlow = (viewModel.actionsView as Flow<Any?>)
                .map { result -> ((result as NamedPair).first as List<*>).filter { (it as ServerPack).sourceCategory == sourceCategory } }
                .distinctUntilChanged()
            viewLifecycleOwner.collect(viewModel.actionsView as Flow<Any?>) { result ->
                // A new sort order scrolls the list back to its top once the new list is shown.
                if ((result as NamedPair).second == ListAction.SCROLL_TO_TOP) views.list.scrollToPosition(0)
            }
            viewLifecycleOwner.collect(itemsFlow) { items -> itemsAdapter.submitList(items as List<Any?>) }
        }

        /**
         * onCreate runs before onViewCreated, so sourceCategory and itemsAdapter are set before
         * onViewCreated reads them.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Throws if the arguments are absent or "source_category" is not a PackInfo.
            sourceCategory = requireArguments().getSerializable("source_category") as PackInfo
            // The cast throws if this fragment is hosted by any other activity.
            val viewModel = (requireActivity() as ServerPacksActivity).viewModel
            itemsAdapter = ThemedListAdapter(
                viewModel.themeApplier,
                PackItemCallback(this, 0),
                PackItemCallback(this, 1)
            )
        }

        companion object
    }

    companion object
}

/** Collects flow in this owner's lifecycle scope, running action for every value. */
private fun LifecycleOwner.collect(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
    Decoder.getLifecycleScope(this).launch { flow.collect { action(it) } }
}
