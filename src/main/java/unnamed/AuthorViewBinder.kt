/*
 * Binds author rows: each bind sets a click handler, shows the icon URL or else the next of three
 * bundled placeholders, colours the name and sizes the icon in pixels. A bind off the main thread
 * is reported to Crashlytics but still goes ahead.
 */
package unnamed

import android.graphics.Color
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * List of pack authors: avatar (or a bundled placeholder), name in its colour; a tap opens the
 * author's link.
 */
class AuthorViewBinder(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> AuthorItemBinding,
    areItemsTheSame: ((IconLinkItem, IconLinkItem) -> Boolean)?,
    defaultsMask: Int
) : BindingListAdapter<IconLinkItem, AuthorItemBinding>(inflate, areItemsTheSame, defaultsMask) {

    /**
     * Shared by all rows and advanced only for icon-less items, so a placeholder follows bind
     * order rather than the item. Starting at 0 makes the first one unknown_1.
     */
    var avatarIndex = 0

    override fun onBindingInflated(binding: AuthorItemBinding) {
        val context = binding.rootView.context
        RecyclerViewWorkaround.recordAdapterView(context, this, "adapters.WebAuthorsAdapter")
    }

    override fun bind(holder: AuthorItemBinding, item: IconLinkItem) {
        val authorCard = holder.rootView
        // Caches the main looper's thread once; a mismatch only records a non-fatal exception.
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().thread
        }
        if (Thread.currentThread() != FileUtils.mainThread) {
            FirebaseCrashlytics.getInstance().recordException(
                IllegalStateException("Calling main thread method outside the main thread")
            )
        }
        val image: ImageView = holder.itemImage
        authorCard.setOnClickListener(
            ClickHandler(
                this, holder, item
            )
        )
        val iconUrl = item.iconUrl
        if (iconUrl == null || iconUrl.isEmpty()) {
            // Cycle through the bundled placeholder avatars 1..3
            avatarIndex += 1
            if (avatarIndex == 4) avatarIndex = 1

            authorCard.context.assets.open("app_users/unknown_$avatarIndex.webp").use {
                image.setImageDrawable(
                    MediaFactory.streamToDrawable(authorCard.context, it, true)
                )
            }
        } else {
            // Clears any drawable left from the row's previous item before loading the URL.
            image.setImageDrawable(null)
            MediaFactory.loadImageInto(iconUrl, image)
        }

        val nameView: TextView = holder.nameView
        nameView.text = item.name
        val color = item.color
        nameView.setTextColor(
            try {
                // Empty or unparsable colours fall back to white, since parseColor throws
                // IllegalArgumentException.
                if (color.isEmpty()) Color.WHITE else Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                Color.WHITE
            }
        )

        // Converts dp to pixels, rounded to nearest: 41 dp at density 2.75 gives 113.25, so 113.
        val iconHeight = (item.iconHeight * authorCard.context.resources.displayMetrics.density + 0.5f).toInt()
        // Setting layoutParams requests a layout, so it is done only when the height changes.
        if (image.layoutParams.height != iconHeight) {
            image.layoutParams = image.layoutParams.apply { height = iconHeight }
        }
    }

}
