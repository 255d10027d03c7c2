package com.zentano.terlauncher.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.zentano.terlauncher.R

import java.util.UUID

import unnamed.ActivityMethodReference
import unnamed.BaseTabFragment
import unnamed.CategoryFlow
import unnamed.DelegateFlow
import unnamed.EventsFlowAction
import unnamed.FragmentBindingDelegate
import unnamed.InsetsApplier
import unnamed.InsetsRequester
import unnamed.LayoutChangeCallback
import unnamed.ListFlowAction
import unnamed.ListenerRegistry
import unnamed.MappedFlow
import unnamed.ModsWarningFlowAction
import unnamed.NavBarStyle
import unnamed.PackItemCallback
import unnamed.QueryTextChangeListener
import unnamed.SelectionFlowAction
import unnamed.ServerPacksCallback
import unnamed.ServerPacksClickListener
import unnamed.ServerPacksLifecycleObserver
import unnamed.ServerPacksViewModel
import unnamed.SettingsFlowAction
import unnamed.SharedViewListener
import unnamed.SourceCategory
import unnamed.SpacesItemDecoration
import unnamed.TabsBinder
import unnamed.TabsStyle
import unnamed.ThemeVariant
import unnamed.ThemedImageType
import unnamed.ThemedListAdapter
import unnamed.TlActivityServerItemsBinding
import unnamed.TlAdapterServerPacksListBinding
import unnamed.ViewInsetsCompat
import unnamed.WeakDialogActivity
import unnamed.applyLayoutSettings
import unnamed.applyTheme
import unnamed.distinctValues
import unnamed.launchCollectors
import unnamed.lifecycleScopeOf
import unnamed.setup
import unnamed.setupInsets
import unnamed.setupSearchView
import unnamed.styleSearchView

class ServerPacksActivity : WeakDialogActivity() {
    val views: TlActivityServerItemsBinding by DelegateFlow(TlActivityServerItemsBinding::inflate)
    val viewModel: ServerPacksViewModel by viewModels()
    val listeners = ListenerRegistry()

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
        viewModel.themeApplier.applyActivityTheme(this, ThemeVariant.DARK)
        applyTheme(NavBarStyle.NavBarScrollable_Portrait)
        setContentView(views.root)
        window.setupInsets(views.toolbar, InsetsApplier(8))

        viewModel.themeApplier.applyViewTheme(views.background, ThemedImageType.BACKGROUND)
        lifecycle.addObserver(ServerPacksLifecycleObserver(this, viewModel.sessionState))
        applyLayoutSettings(views.mainLayout, views.toolbar, viewModel.settingsProvider)

        // All seven buttons share one listener type, told apart only by the index 0 to 6.
        views.buttonOne.setOnClickListener(ServerPacksClickListener(this, 0))
        views.buttonTwo.setOnClickListener(ServerPacksClickListener(this, 1))
        views.buttonThree.setOnClickListener(ServerPacksClickListener(this, 2))
        views.buttonFour.setOnClickListener(ServerPacksClickListener(this, 3))
        views.buttonFive.setOnClickListener(ServerPacksClickListener(this, 4))
        views.buttonSix.setOnClickListener(ServerPacksClickListener(this, 5))
        views.buttonSeven.setOnClickListener(ServerPacksClickListener(this, 6))

        views.searchView.setupSearchView(QueryTextChangeListener(18, this), ServerPacksCallback(this, 0))
        views.searchView.styleSearchView()
        // The search view starts hidden even though it is already wired and styled.
        views.searchView.visibility = View.GONE
        views.searchView.setOnCloseListener(SharedViewListener(17, this))

        views.pager.adapter = ServerPacksPagerAdapter(this)
        TabsBinder.attach(views.tabs, views.pager, TabsStyle.Transparent, ServerPacksCallback(this, 1))

        // Every view-model flow is collected together in this activity's scope, each with its own
        // action.
        launchCollectors(
            lifecycleScopeOf(this),
            DelegateFlow(viewModel.listFlow, 29, ListFlowAction(this, null)),
            DelegateFlow(MappedFlow(viewModel.selectionFlow, 1), 29, SelectionFlowAction(this, null)),
            DelegateFlow(viewModel.mutableEvents, 29, EventsFlowAction(this, null)),
            DelegateFlow(
                viewModel.downloadDialog,
                29,
                ActivityMethodReference(
                    this,
                    ServerPacksActivity::class.java,
                    "onDownloadPackDialogChanged",
                    "onDownloadPackDialogChanged(Lcom/zentano/terlauncher/ui/activities/ServerPacksViewModel\$DownloadPackDialog;)V",
                    4
                )
            ),
            DelegateFlow(viewModel.modsWarning, 29, ModsWarningFlowAction(this, null)),
            DelegateFlow(viewModel.settingsFlow, 29, SettingsFlowAction(this, null)),
            DelegateFlow(
                viewModel.showModsWarning,
                29,
                ActivityMethodReference(
                    this,
                    ServerPacksActivity::class.java,
                    "onShowModsWarningChanged",
                    "onShowModsWarningChanged(Z)V",
                    5
                )
            )
        )
    }

    /**
     * One list page per SourceCategory. It must be created with a "source_category" argument and
     * hosted by ServerPacksActivity.
     */
    class ServerPacksListFragment : BaseTabFragment(R.layout.tl_adapter_server_packs_list) {
        lateinit var sourceCategory: SourceCategory
        lateinit var itemsAdapter: ThemedListAdapter
        val views: TlAdapterServerPacksListBinding by FragmentBindingDelegate(this, TlAdapterServerPacksListBinding::bind)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            views.list.adapter = itemsAdapter
            views.list.setup()
            views.list.addItemDecoration(
                SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.tl_spacing_one), true)
            )
            ViewInsetsCompat.setOnApplyWindowInsetsListener(views.root, SharedViewListener(18, this))

            // Request insets right away once the root is laid out, otherwise wait for the layout pass
            val root = views.root
            // A view that is laid out with no pending layout request can take insets now.
            // Otherwise the layout listener asks for them after the next pass.
            if (root.isLaidOut && !root.isLayoutRequested) {
                InsetsRequester.requestApplyInsets(views.root)
            } else {
                root.addOnLayoutChangeListener(LayoutChangeCallback(3, this))
            }

            val itemsFlow = distinctValues(
                CategoryFlow((requireActivity() as ServerPacksActivity).viewModel.itemsFlow, 1, this)
            )
            launchCollectors(
                lifecycleScopeOf(viewLifecycleOwner),
                DelegateFlow((requireActivity() as ServerPacksActivity).viewModel.sortFlow, 29, SortFlowAction(this, null)),
                DelegateFlow(itemsFlow, 29, ItemsFlowAction(this, null))
            )
        }

        /**
         * onCreate runs before onViewCreated, so sourceCategory and itemsAdapter are set before
         * onViewCreated reads them.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Throws if the arguments are absent or "source_category" is not a SourceCategory.
            sourceCategory = requireArguments().getSerializable("source_category") as SourceCategory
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
