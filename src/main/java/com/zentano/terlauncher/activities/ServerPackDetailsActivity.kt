/*
 * Shows the details of one server pack, identified by a UUID that arrives in the launching intent.
 * onCreate styles the screen and binds a DialogHolder to the activity lifecycle. On the IO
 * dispatcher it looks for an installed pack with the same id and downloads the server pack in the
 * app's chosen language. The item list fades in only after the download succeeds; on failure, a
 * message dialog closes the activity. ImagesAdapter builds preview image rows and forwards taps to
 * a listener.
 */
package com.zentano.terlauncher.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.organisation_objects.RestartOnThemeChangedObserver
import com.zentano.terlauncher.other.DialogHolder

import kotlinx.android.synthetic.main.tl_activity_server_pack_details.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.lang.ref.WeakReference
import java.net.UnknownHostException
import java.util.UUID

import unnamed.AppSettings
import unnamed.BaseActivity
import unnamed.BaseListAdapter
import unnamed.DialogHost
import unnamed.ImageViewHolder
import unnamed.InstanceTracker
import unnamed.LanguageHelper
import unnamed.LauncherStorage
import unnamed.LayoutBinder
import unnamed.LocalPack
import unnamed.MessageDialogData
import unnamed.PackTypeState
import unnamed.ServerPack
import unnamed.applyThemeColors
import unnamed.applyViewStyle
import unnamed.applyWindowInsets
import unnamed.checkDialogContext
import unnamed.fetchServerPack
import unnamed.listFilesSafe
import unnamed.setupSystemBars

class ServerPackDetailsActivity : BaseActivity() {
    private lateinit var dialogHolder: DialogHost
    private lateinit var packId: UUID
    /**
     * Defaults to 7 when the intent has no packType extra, and the value is passed to
     * PackTypeState in onCreate.
     */
    private var packType: Int = 7
    private var localPack: LocalPack? = null
    /**
     * Set only after fetchServerPack returns, so reading it before then, or after a failed
     * download, throws UninitializedPropertyAccessException.
     */
    private lateinit var serverPack: ServerPack
    private var imagesAdapter: ImagesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyThemeColors(this, 0)
        setupSystemBars(this, 0)
        setContentView(R.layout.tl_activity_server_pack_details)

        applyWindowInsets(window, items_layout)

        applyViewStyle(main_layout, 1)
        applyViewStyle(lower_button, 2)

        lifecycle.addObserver(RestartOnThemeChangedObserver(this))
        LayoutBinder.attach(main_layout, items_layout)
        val lifecycle = lifecycle

        // Bind the dialog holder to this activity's lifecycle
        checkDialogContext(this)
        val holder = DialogHolder()
        checkDialogContext(this)
        // If the holder is already bound to a lifecycle, its observer is removed from that one
        // first, so it is never registered on two lifecycles.
        holder.lifecycleRef.get()?.removeObserver(holder.lifecycleObserver)
        holder.lifecycleRef = WeakReference(lifecycle)
        holder.contextRef = WeakReference(this)
        lifecycle.addObserver(holder.lifecycleObserver)
        dialogHolder = holder

        // A missing extra gives null and makes fromString throw, and a malformed string throws
        // IllegalArgumentException, so the activity needs a valid packId.
        packId = UUID.fromString(intent.getStringExtra("packId"))!!
        packType = intent.getIntExtra("packType", 7)
        PackTypeState.update(packType)

        // The list stays invisible until the download succeeds, so a failed fetch leaves only the
        // error dialog visible.
        items_layout.alpha = 0f
        val language = LanguageHelper.getLocale(AppSettings.languageIndex.get(this)).language

        lifecycleScope.launch(Dispatchers.IO) {
            val files = listFilesSafe(LauncherStorage.getDirectories().packsDir) { it.isDirectory }
            val packs = files.mapNotNull { LocalPack.load(this@ServerPackDetailsActivity, it) }
            // Stays null when no pack directory loads with a matching id; directories that
            // LocalPack.load returns null for are dropped by mapNotNull.
            localPack = packs.firstOrNull { it.id == packId }
            try {
                serverPack = fetchServerPack(packId, language)
                withContext(Dispatchers.Main) {
                    items_layout.animate().alpha(1f)
                }
            } catch (e: Exception) {
                // A failed host lookup, which usually means no network, is not reported to
                // Crashlytics, but the failure dialog still appears.
                if (e !is UnknownHostException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                (dialogHolder as DialogHolder).showDialog(
                    MessageDialogData(getString(R.string.pack_details_download_failed)) { finish() }
                )
            }
        }
    }

    fun reload() {
        // Unlike onCreate, this uses lifecycleScope's main dispatcher, so the directory scan runs
        // on the UI thread. Only localPack is refreshed; serverPack is not fetched again.
        lifecycleScope.launch {
            localPack = listFilesSafe(LauncherStorage.getDirectories().packsDir) { it.isDirectory }
                .mapNotNull { LocalPack.load(this@ServerPackDetailsActivity, it) }
                .firstOrNull { it.id == packId }
        }
    }

    class ImagesAdapter : BaseListAdapter<String>() {
        var itemClickListener: ((String) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            // Runs once for each view holder created, not once per adapter.
            InstanceTracker.track(context, this, "ServerPackDetailsActivity.ImagesAdapter")
            val view: View = inflate(parent, R.layout.tl_adapter_preview_images_item)
            val holder = ImageViewHolder(view)
            val onClick: (View) -> Unit = { clicked ->
                (clicked.tag as? String)?.let { itemClickListener?.invoke(it) }
            }
            holder.image.setOnClickListener(onClick)
            return holder
        }
    }
}
