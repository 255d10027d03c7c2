/*
 * Runs a screen with two pack lists: a "to install" list and a "source" list, plus search, an
 * optional catalog button and an apply action. onCreate picks a PacksDataProvider from the
 * "packs_type" extra and builds the to-install adapter in single or multiple mode to match it.
 * onResume queues a pack load through the deferred queue. placePack and updateSourceEmptyState
 * keep the source adapter's targetEmpty flag in step with whether the to-install list is empty.
 * The lateinit fields are set only in onCreate, so every other method and the companion helpers
 * need onCreate to have run first.
 */
package com.zentano.terlauncher.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.custom_controls.ButtonStrokeText
import com.zentano.terlauncher.custom_controls.PixelatedImageView
import com.zentano.terlauncher.organisation_objects.RestartOnThemeChangedObserver
import com.zentano.terlauncher.other.DialogHolder

import java.lang.ref.WeakReference
import java.util.UUID

import kotlinx.coroutines.launch

import unnamed.ApplyPacksJob
import unnamed.BaseActivity
import unnamed.ContextUtils
import unnamed.DeferredActions
import unnamed.DialogHost
import unnamed.ItemsLayoutHelper
import unnamed.LoadPacksJob
import unnamed.MultiPacksToInstallAdapter
import unnamed.OpenCatalogClickListener
import unnamed.PackApplierHolder
import unnamed.PackItem
import unnamed.PacksAdapter
import unnamed.PacksDataProvider
import unnamed.PacksDataProviders
import unnamed.SearchCloseHandler
import unnamed.SearchCloseListener
import unnamed.SearchQueryHandler
import unnamed.SearchQueryListener
import unnamed.SearchViewUtils
import unnamed.SinglePackToInstallAdapter
import unnamed.SourceItemAnimator
import unnamed.SourcePackClickHandler
import unnamed.SourcePackHandler
import unnamed.SourcePacksAdapter
import unnamed.ToInstallItemAnimator
import unnamed.ToInstallPackClickHandler
import unnamed.ToInstallPackHandler
import unnamed.UiUtils
import unnamed.WindowUtils

class PacksActivity : BaseActivity() {
    /**
     * Chosen in onCreate by packsType, and it decides both the to-install adapter's kind and
     * whether the catalog button is shown.
     */
    lateinit var dataProvider: PacksDataProvider

    lateinit var toInstallAdapter: PacksAdapter<*>
    lateinit var sourceAdapter: SourcePacksAdapter

    lateinit var dialogHolder: DialogHost

    private var viewCache: HashMap<Int, View>? = null // Кэш для хранения найденных View

    /**
     * Holds 7 until onCreate reads "packs_type", and 7 is also the fallback when the extra is
     * missing.
     */
    var packsType: Int = 7

    private val deferredQueue = DeferredActions()

    companion object {
        // In single mode the to-install list is emptied by removing its first pack over and over
        // before the new one is added. For example, with A and B listed, A and then B are removed
        // and only ib stays. The loop ends only if each silent removePack lowers itemCount.
        fun placePack(activity: PacksActivity, ib: PackItem) {
            if (!activity.dataProvider.supportsMultiple()) {
                // без множественного выбора сначала убираем все выбранные паки
                while (activity.toInstallAdapter.itemCount > 0) {
                    val firstPack = activity.toInstallAdapter.currentPacks()[0] as PackItem
                    activity.toInstallAdapter.removePack(firstPack, silent = true)
                }
                activity.toInstallAdapter.addPack(ib)
                activity.updateSourceEmptyState()
            } else {
                activity.toInstallAdapter.addPack(ib)
                activity.updateSourceEmptyState()
            }
            activity.updateSourceEmptyState()
        }

        // Lets code that holds the activity re-sync the source list's empty flag.
        fun refreshSourceState(activity: PacksActivity) {
            activity.updateSourceEmptyState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            200 -> {
                (findCachedView(R.id.open_catalog) as PixelatedImageView).clearAnimation()

                // очищаем оба списка и заново загружаем паки
                toInstallAdapter.setPacks(emptyList())
                sourceAdapter.setPacks(emptyList())
                lifecycleScope.launch {
                    LoadPacksJob(this@PacksActivity, null).invoke(this)
                    // This runs inside the same coroutine, after LoadPacksJob's invoke has
                    // returned.
                    refreshSourceState(this@PacksActivity)
                }

            }
            // Only result code 300 is handled, and the intent must carry both "packId" and
            // "packFolder". Without them the !! operators throw, and a malformed id makes
            // UUID.fromString throw.
            100 -> if (resultCode == 300) {
                val packId =
                    UUID.fromString(intent!!.getStringExtra("packId")!!)
                val packFolder = intent.getStringExtra("packFolder")!!
                // убираем пак с этой папкой из обоих списков
                val toInstallPack =
                    toInstallAdapter.packs.firstOrNull { i -> i.folder.absolutePath == packFolder }
                val sourcePack =
                    sourceAdapter.packs.firstOrNull { i -> i.folder.absolutePath == packFolder }
                if (toInstallPack != null) {
                    toInstallAdapter.removePack(toInstallPack, silent = false)
                }
                if (sourcePack != null) {
                    sourceAdapter.removePack(sourcePack, silent = false)
                }
                // если пак с этим id остался ровно в одном списке, убираем его из карты индексов
                val in1 =
                    toInstallAdapter.packs.count { j -> j.id == packId }
                val in2 =
                    sourceAdapter.packs.count { j -> j.id == packId }
                val notHasPacks = in1 + in2 == 1
                if (notHasPacks) {
                    if (in1 == 1) {
                        // The map is copied, edited and stored back as a read-only map, and then
                        // every row is rebound.
                        val mutableMap = toInstallAdapter.indexesByPackId.toMutableMap()
                        mutableMap.remove(packId)
                        toInstallAdapter.indexesByPackId = mutableMap.toMap()

                        toInstallAdapter.notifyDataSetChanged()
                    } else {
                        val mutableMap = sourceAdapter.indexesByPackId.toMutableMap()
                        mutableMap.remove(packId)
                        sourceAdapter.indexesByPackId = mutableMap.toMap()
                        sourceAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.applyTheme(this, 0)
        WindowUtils.setupActivity(this, 0)

        // Every findCachedView call below needs this layout to be in place, or the !! casts throw.
        setContentView(R.layout.tl_activity_items_shared)

        WindowUtils.applyInsets(window, findCachedView(R.id.items_layout)!! as LinearLayout)

        UiUtils.applyStyle(
            findCachedView(R.id.main_layout)!! as RelativeLayout,
            1
        )
        UiUtils.applyStyle(findCachedView(R.id.apply_button)!! as ButtonStrokeText, 2)

        lifecycle.addObserver(RestartOnThemeChangedObserver(this))
        ItemsLayoutHelper.setup(findCachedView(R.id.main_layout)!! as RelativeLayout, findCachedView(R.id.items_layout)!! as LinearLayout)

        // привязываем DialogHolder к жизненному циклу активити
        val ownerLifecycle = lifecycle
        ContextUtils.prepare(this)
        val holder = DialogHolder()
        ContextUtils.prepare(this)
        // If the holder was bound before, its observer is first detached from the old lifecycle.
        // The weak references keep the holder from holding on to the activity or its lifecycle.
        holder.ownerRef.get()?.removeObserver(holder.lifecycleObserver)
        holder.ownerRef = WeakReference(ownerLifecycle)
        holder.contextRef = WeakReference(this)
        ownerLifecycle.addObserver(holder.lifecycleObserver)
        dialogHolder = holder

        packsType = intent.getIntExtra("packs_type", 7)

        dataProvider = PacksDataProviders.instance.forType(packsType)

        // A multiple-choice provider gets the multi-pack adapter, and any other provider gets the
        // single-pack one.
        toInstallAdapter = if (dataProvider.supportsMultiple()) {
            MultiPacksToInstallAdapter(this, 100, packsType)
        } else {
            SinglePackToInstallAdapter(this, 100, packsType)
        }
        toInstallAdapter.packHandler = ToInstallPackHandler(this)
        sourceAdapter = SourcePacksAdapter(this, 100, packsType)
        sourceAdapter.packHandler = SourcePackHandler(this)

        // настраиваем поиск
        (findCachedView(R.id.search)!! as SearchView).apply {
            SearchViewUtils.applyStyle(this)
        }

        (findCachedView(R.id.search)!! as SearchView).apply {
            // The close handler is shared by the close listener and the query listener. The view
            // is shown but starts disabled.
            val closeAll = SearchCloseHandler(this@PacksActivity)
            val filter = SearchQueryHandler(this@PacksActivity)
            ContextUtils.prepare(context)
            visibility = View.VISIBLE
            isEnabled = false

            setOnCloseListener(SearchCloseListener(closeAll))
            setOnQueryTextListener(SearchQueryListener(closeAll, filter))
        }

        toInstallAdapter.packHandler = ToInstallPackClickHandler(this)
        sourceAdapter.packHandler = SourcePackClickHandler(this)

        (findCachedView(R.id.to_install_list)!! as RecyclerView).apply {
            // Both lists use vertical linear layouts, each with its own item animator.
            setLayoutManager(LinearLayoutManager(this.context, RecyclerView.VERTICAL, false))
            setItemAnimator(ToInstallItemAnimator())
            setAdapter(toInstallAdapter)
        }

        (findCachedView(R.id.source_list)!! as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            itemAnimator = SourceItemAnimator()
            adapter = sourceAdapter
        }

        // кнопка каталога доступна, только если у провайдера есть каталог
        if (dataProvider.catalog() != null) {
            (findCachedView(R.id.open_catalog)!! as PixelatedImageView).apply {
                ContextUtils.prepare(context)
                setOnClickListener(
                    OpenCatalogClickListener(
                        500L, this@PacksActivity
                    )
                )
            }
        } else {
            (findCachedView(R.id.open_catalog)!! as PixelatedImageView).apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * The job is started in lifecycleScope and the method returns at once. The analytics event is
     * logged at launch, not when the apply finishes.
     */
    fun applyPacks() {
        lifecycleScope.launch(block = ApplyPacksJob(this, this, null))
        FirebaseAnalytics.getInstance(this).logEvent("packs_applied", Bundle.EMPTY)
    }

    /**
     * Suspends until the applier has worked on both adapters, using the dialog holder bound in
     * onCreate.
     */
    suspend fun awaitApply() {
        PackApplierHolder.applier.applyPacks(this, packsType, sourceAdapter, toInstallAdapter, dialogHolder)
    }

    /**
     * The source adapter is notified only when the flag changes. For example, when the first pack
     * is added, isEmpty becomes false while targetEmpty is still true, so the flag is set to false
     * and every source row is rebound.
     */
    fun updateSourceEmptyState() {
        val isEmpty = toInstallAdapter.packs.isEmpty()
        if (isEmpty != sourceAdapter.targetEmpty) {
            sourceAdapter.targetEmpty = isEmpty
            // уведомляем адаптер об изменении состояния
            sourceAdapter.notifyItemRangeChanged(0, sourceAdapter.itemCount)
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume queues a fresh load, including the first resume after onCreate.
        deferredQueue.schedule {
            lifecycleScope.launch(block = LoadPacksJob(this@PacksActivity, null))
        }
    }

    /**
     * The map is created on first use. A lookup that finds nothing is stored as null, and because
     * of the null check it is looked up again on the next call.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap() // Инициализация кэша, если он не был создан
        }
        var view = viewCache!![viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            viewCache!![viewId] = view // Сохранение найденного View в кэш
        }
        return view
    }
}
