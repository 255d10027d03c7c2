/*
 * Carries three untyped arguments and an integer kind, and casts the arguments to the types each
 * branch expects. Kind 0 resizes a fast-scroll list and swaps its adapter's items. Kind 1 sets a
 * crash-report custom key, and kind 2 ends a view transition and completes an effect. Any other
 * kind loads emoji font metadata on an executor. Arguments that don't match the kind fail with
 * ClassCastException.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that runs one of several posted tasks, selected by [kind]
 */
internal class ViewTaskRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val view = first as FastScrollRecyclerView
                // Caches the main looper's thread on first use. A call from any other thread is
                // recorded to Crashlytics as a non-fatal exception, but the branch still runs.
                if (FileUtils.mainThread == null) {
                    FileUtils.mainThread = Looper.getMainLooper().thread
                }
                if (Thread.currentThread() != FileUtils.mainThread) {
                    FirebaseCrashlytics.getInstance().recordException(
                        IllegalStateException("Calling main thread method outside the main thread"))
                }
                // Pins the height to the current measured height, and reassigns layoutParams so
                // the change takes effect.
                with (view.layoutParams as ViewGroup.MarginLayoutParams) {
                    height = view.measuredHeight
                    view.layoutParams = this
                }

                val panel = second as ActivityPanel
                val recentPacks = third as ArrayList<PrefixItem>

                val adapter = panel.adapter
                val hasPending = adapter.pendingDiff != null
                val items = adapter.items
                // A copy is taken before clear because items is mutated in place. When a diff is
                // pending, that diff is applied instead and no snapshot is needed.
                val oldItems = if (hasPending) emptyList() else items.toList()
                items.clear()
                items.addAll(recentPacks)
                val pending = adapter.pendingDiff
                if (pending != null) {
                    adapter.applyDiff(pending)
                } else {
                    // Diffs the snapshot against the new list and dispatches granular notify calls
                    // to the adapter.
                    DiffUtil.calculateDiff(PackDiffCallback(oldItems, recentPacks))
                        .dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                }
            }

            1 -> {
                val key = second as String?
                val value = third as String?
                val controller = first as CrashlyticsCore
                try { controller.metadata.setCustomKey(key, value) }
                catch (e: IllegalArgumentException) {
                    val context = controller.context
                    if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        // Only throw in debuggable apps (i.e. in debug mode).
                        throw e
                    }
                    Log.e("FirebaseCrashlytics",
                        "Attempting to set custom attribute" +
                        " with null key, ignoring.", null)
                }
            }

            2 -> {
                val parentView = first as ViewGroup
                val animation = third as AnimationEffect
                // Ends the child view's transition before completing the effect held in the
                // animation's operation.
                parentView.endViewTransition(second as View)
                (animation.info.operation as EffectOperation).completeEffect(animation)
            }

            else -> {
                val config = first as ContextComponent
                val completeCallback = second as MetadataLoadCallback
                val futureExecutor = third as ThreadPoolExecutor
                try {
                    val fontConfig = EmojiConfigFactory.create(config.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fontLoader = fontConfig.metadataLoader as FontMetadataLoader
                    // Sets the executor under the loader's lock, so threads that hold the same
                    // lock see the change.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = futureExecutor
                    }
                    (fontConfig.metadataLoader as MetadataLoader).load(
                        LoaderCallbackForwarder(completeCallback, futureExecutor))
                } catch (e: Throwable) {
                    // Any failure, including a missing font provider, goes to the callback, and
                    // then the executor is shut down.
                    completeCallback.onFailed(e)
                    futureExecutor.shutdown()
                }
            }
        }
    }
}
