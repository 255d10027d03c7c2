/*
 * Shows a full-screen, horizontally swiping gallery of pack preview images, taken from local file
 * paths and server URLs passed in the intent that createIntent builds. onCreate merges both
 * sources into one PreviewItem list, local files first, and feeds it to PreviewsAdapter. The
 * window insets listener stores the bottom system inset in visibleBounds. The adapter's
 * onImageBound callback then applies those bounds to every image it binds. A snap helper and a
 * page indicator are attached to the same RecyclerView, and the indicator is hidden unless the
 * list has more than one item.
 */
package com.zentano.terlauncher.activities

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentano.terlauncher.R
import com.zentano.terlauncher.organisation_objects.RestartOnThemeChangedObserver
import java.io.File
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import unnamed.AdapterRegistry
import unnamed.BaseActivity
import unnamed.CommonUtils
import unnamed.ImageExtensions
import unnamed.ImageUtils
import unnamed.ImageViewHolder
import unnamed.InnerColorUtils
import unnamed.InsetsUtils
import unnamed.PreviewItem
import unnamed.PreviewSnapHelper
import unnamed.RecyclerViewAttacher
import unnamed.SimpleListAdapter
import unnamed.StatusBarUtils
import unnamed.asCyclic

class PackPreviewsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtils.applyTheme(this, 0)
        StatusBarUtils.setStyle(this, 3)

        setContentView(R.layout.tl_activity_pack_previews)

        val window = getWindow()
        val itemsLayout = findViewById<LinearLayout>(R.id.items_layout)

        // On API 21+ content is laid out under the navigation bar, so the bottom inset is tracked
        // for the images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Each insets pass replaces visibleBounds with a new Rect; a 48 px bottom inset gives
            // Rect(0, 0, 0, 48). Images that are already bound are not updated, and only later
            // binds read the new value.
            itemsLayout.setOnApplyWindowInsetsListener { _, insets ->
                // Keeps the bottom inset so previews stay clear of the navigation bar
                visibleBounds = Rect(0, 0, 0, insets.systemWindowInsetBottom)

                // The insets are returned unchanged.
                insets
            }

            val decorView: View = window.decorView
            decorView.setSystemUiVisibility(decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }


        val backgroundImage = this.findViewById<ImageView>(R.id.background_image)
        CommonUtils.applyBackground(backgroundImage, 1)


        lifecycle.a(RestartOnThemeChangedObserver(this))

        InnerColorUtils.initInnerColor(findViewById(R.id.main_layout), findViewById(R.id.items_layout))


        // Missing extras or a null intent fall back to no files and position 0, so the activity
        // opens with an empty list instead of crashing.
        val localFiles = intent?.getStringArrayExtra("local_files_paths") ?: emptyArray()
        val serverFiles = intent?.getStringArrayExtra("server_files_urls") ?: emptyArray()
        val currentPosition = intent?.getIntExtra("current_position", 0) ?: 0


        val adapter = PreviewsAdapter()
        // Local items carry only a File and server items only a URL; the merged list goes through
        // asCyclic before it reaches the adapter, and its size decides whether the indicator is
        // shown.
        val files = CommonUtils.concat(localFiles.map { PreviewItem(File(it), null) },
                serverFiles.map { PreviewItem(null, it) }
                        ).asCyclic()

        adapter.updateItems(files)
        // Set before the adapter is attached to the RecyclerView, so the callback is in place
        // before any bind.
        adapter.onImageBound = {
            InsetsUtils.applyInsets(it, visibleBounds)
        }

        findViewById<RecyclerView>(R.id.preview).adapter = adapter
        findViewById<RecyclerView>(R.id.preview).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        PreviewSnapHelper()
            .attachToRecyclerView(findViewById<RecyclerView>(R.id.preview))

        // Visible only when the list reports more than one item.
        findViewById<FrameLayout>(R.id.indicator_container).visibility =
            if (files.size > 1) View.VISIBLE else View.GONE
        findViewById<ScrollingPagerIndicator>(R.id.indicator).attachToPager(findViewById<RecyclerView>(R.id.preview), RecyclerViewAttacher())

        findViewById<RecyclerView>(R.id.preview).q0(currentPosition)
    }

    /**
     * Holds all zeros until the first insets pass, and keeps them below API 21, where no listener
     * is set.
     */
    var visibleBounds: Rect = Rect()

    /**
     * onImageBound lets the activity apply visibleBounds to each ImageView without the adapter
     * referring to the activity.
     */
    class PreviewsAdapter : SimpleListAdapter<PreviewItem, ImageViewHolder>() {
        var onImageBound: ((ImageView) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            // Registration runs each time a view holder is created and is tagged with this
            // adapter's name.
            AdapterRegistry.register(
                parent.context, this, "PackPreviewsActivity.PreviewsAdapter"
            )
            return ImageViewHolder(
                inflate(
                    parent,
                    R.layout.tl_adapter_pack_previews_item
                )
            )
        }

        // An existing local file takes priority; a null or missing local file falls through to the
        // server URL. File.extension is the text after the last dot, for example png for a.png. It
        // picks the loader: drawable extensions load directly, bitmap extensions are decoded and
        // then wrapped, and any other extension sets no image.
        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val item = items[position]
            val local = item.local

            if (local != null && local.exists()) {
                val extension = local.extension
                holder.imageView.setImageDrawable(
                    if (ImageExtensions.drawableExtensions.contains(extension)) {
                        ImageUtils.loadDrawable(holder.itemView.context, local)
                    } else if (ImageExtensions.bitmapExtensions.contains(extension)) {
                        ImageUtils.createDrawable(holder.itemView.context, ImageUtils.decodeFile(local))
                    } else {
                        null
                    }
                )
            }
            else if (item.server != null) {
                ImageUtils.loadAtURLIntoImageView(item.server, holder.imageView)
            }

            // Runs on every bind, whichever branch was taken.
            onImageBound?.invoke(holder.imageView)
        }
    }

    companion object {
        /**
         * Extras are written under the same keys onCreate reads; position is stored as
         * current_position, and in the merged list local images come before URLs.
         */
        @JvmStatic
        fun createIntent(context: Context, localImages: List<String>,
                         images: List<String>, position: Int): Intent {
            return Intent(context, PackPreviewsActivity::class.java).putExtra(
                "local_files_paths", localImages.toTypedArray()
            ).putExtra(
                "server_files_urls", images.toTypedArray()
            ).putExtra(
                "current_position", position
            )
        }
    }
}
