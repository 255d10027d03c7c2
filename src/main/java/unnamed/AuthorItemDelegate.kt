/*
 * Binds one Author to an AuthorItemBinding row for a list adapter whose base receives an inflate
 * lambda, an equality check for diffing and the constant 4. Each bind reports calls made off the
 * main thread, sets the click handler, colours the name, picks an image and sizes it to the
 * author's iconHeight in dp. An author without a file gets a rotating placeholder image. A pack
 * author's image is read from the app assets, and any other author's image is read from disk. In
 * both cases the file extension decides between an animated GIF and a still drawable.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.RecordException
import java.io.FileNotFoundException

/**
 * Rows of an authors list (pack details, app credits): the author's image, name in its colour and
 * a tap that opens the author's link.
 */
class AuthorItemDelegate(
	val isAssetPack: Boolean
): BindingListAdapter<Author, AuthorItemBinding>(
	{ inflater: Any?, parent: Any?, attach: Any? -> AuthorItemBinding.inflate(inflater as LayoutInflater, parent as ViewGroup?, attach as Boolean) },
	{ old: Any?, new: Any? -> old == new }, 4) {
	// Shared by every bind of this delegate, so successive authors without an image rotate through
	// the placeholders.
	var unknownIndex = 0

	override fun bind(holder: AuthorItemBinding, item: Author) {
		val root = holder.rootView

		// The main thread is cached on first use; binding from another thread is only reported to
		// Crashlytics, and the bind still goes on.
		if (FileUtils.mainThread == null) FileUtils.mainThread = Looper.getMainLooper().thread
		if (Thread.currentThread() !== FileUtils.mainThread) {
			val exception = IllegalStateException("Calling main thread method outside the main thread")
			FirebaseCrashlytics.getInstance().recordException(RecordException(exception))
		}

		// A tap opens the author's link; without a link, or an app to open it, nothing happens.
		root.setOnClickListener {
			if (item.link.isNotEmpty()) {
				try {
					it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
				} catch (e: ActivityNotFoundException) {
				}
			}
		}

		val author = item

		holder.nameView.let {
			it.text = author.name
			// An empty or unparsable colour string falls back to white; for example "#FF0000"
			// gives red.
			it.setTextColor(author.color.takeIf { it.isNotEmpty() }?.let { try { Color.parseColor(it) } catch (e: IllegalArgumentException) { null } } ?: Color.WHITE)
		}

		val image = holder.itemImage
		val context = image.context
		image.setImageDrawable(if (author.file.isEmpty()) {
			// Pre-increment, then wrap: starting from 0 the sequence is 1, 2, 3, 1, 2, 3, so only
			// unknown_1 to unknown_3 are used.
			if (++unknownIndex == 4) unknownIndex = 1

			context.assets.open("app_users/unknown_$unknownIndex.webp").use { MediaFactory.streamToDrawable(context, it, true) }

		} else {
			val file = FileUtils.getFile(author.file)

			// For asset packs the path is relative to the app assets, and the File from FileUtils
			// serves only for its extension.
			if (isAssetPack) { context.assets.open("app_users/" + author.file).use {
				val extension = file.extension

				when (extension) {
					in AuthorLoader.gifExtensions -> MediaFactory.loadGifFromBytes(context, it.readBytes())
					in AuthorLoader.imageExtensions -> MediaFactory.streamToDrawable(context, it, true)
					else -> null
				}
			}
			} else {
				if (file.exists()) { val extension = FileUtils.getFile(author.file).extension
					when (extension) { in AuthorLoader.gifExtensions -> MediaFactory.loadGifFromFile(context, file)
						in AuthorLoader.imageExtensions -> MediaFactory.fileToDrawable(context, file, true)
						else -> null
					}
				} else { val exception = FileNotFoundException(
					"Author image file (`${author.file}`) not found in pack `${author.name}`"
				)
					// A missing file is reported and the row shows no image.
					FirebaseCrashlytics.getInstance().recordException(RecordException(exception))

					null
				}
			}
		})

		val size = DimensionUtil.dpToPx(root.context, item.iconHeight)
		// Layout params are replaced only when the height differs, so a bind with the same size
		// asks for no new layout.
		if (image.layoutParams.height != size) { image.layoutParams = image.layoutParams.apply { height = size } }
	}

	override fun onBindingInflated(holder: AuthorItemBinding) {
		RecyclerViewWorkaround.recordAdapterView(holder.rootView.context, this, "adapters.AuthorsAdapter")
	}
}
