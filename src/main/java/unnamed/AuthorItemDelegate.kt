package unnamed

import android.graphics.Color
import android.os.Looper
import androidx.core.view.updateLayoutParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.RecordException
import java.io.FileNotFoundException

class AuthorItemDelegate(
	val isAssetPack: Boolean
): BindingListAdapter<Author, AuthorItemBinding>(AuthorItemCallback, BindingInflater(0), 4) {
	var unknownIndex = 0

	override fun bind(holder: AuthorItemBinding, item: Author) {
		val root = holder.rootView

		// The main thread is looked up once, on the first bind.
		if (FileUtils.mainThread == null) FileUtils.mainThread = Looper.getMainLooper().thread
		// Binding off the main thread is only reported; binding still continues.
		if (Thread.currentThread() !== FileUtils.mainThread) {
			val exception = IllegalStateException("Calling main thread method outside the main thread")
			FirebaseCrashlytics.getInstance().recordException(RecordException(exception))
		}

		root.setOnClickListener(OpenLinkClickListener(item, 0, holder))

		val author = item

		holder.nameView.let {
			it.text = author.name
			// An empty or unparsable color falls back to white.
			it.setTextColor(author.color.takeIf { it.isNotEmpty() }?.let { try { Color.parseColor(it) } catch (e: IllegalArgumentException) { null } } ?: Color.WHITE)
		}

		val image = holder.itemImage
		val context = image.context
		image.setImageDrawable(if (author.image.isEmpty()) {
			// Placeholders cycle 1, 2, 3: starting from 0, successive binds give 1, 2, 3, then 4
			// wraps to 1. The order follows binding order, not item position.
			if (++unknownIndex == 4) unknownIndex = 1

			context.assets.open("app_users/unknown_$unknownIndex.webp").use { context.drawableFromStream(it, true) }

		} else {
			val file = FileUtils.getFile(author.image)

			// The extension picks the decoder; an unknown extension leaves the view without an
			// image.
			if (isAssetPack) { context.assets.open("app_users/" + author.image).use {
				val extension = file.extension

				when (extension) {
					in AuthorLoader.rawExtensions -> context.drawableFromBytes(it.readBytes())
					in AuthorLoader.streamExtensions -> context.drawableFromStream(it, true)
					else -> null
				}
			}
			} else {
				if (file.exists()) { val extension = FileUtils.getFile(author.image).extension
					when (extension) { in AuthorLoader.rawExtensions -> context.rawDrawableFromFile(file)
						in AuthorLoader.streamExtensions -> context.drawableFromFile(file, true)
						else -> null
					}
				} else { val exception = FileNotFoundException(
					"Author image file (`${author.image}`) not found in pack `${author.name}`"
				)
					// A missing file is reported and the image cleared instead of failing the
					// bind.
					FirebaseCrashlytics.getInstance().recordException(RecordException(exception))

					null
				}
			}
		})

		val size = DimensionUtil.dpToPx(root.context, item.role)
		// Layout params are set only on change, avoiding a needless layout request.
		if (image.layoutParams.height != size) { image.updateLayoutParams { height = size } }
	}

	override fun onBindingInflated(holder: AuthorItemBinding) {
		RecyclerViewWorkaround.attach(holder.rootView.context, this, "adapters.AuthorsAdapter")
	}
}
