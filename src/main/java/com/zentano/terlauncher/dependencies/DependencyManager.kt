/*
 * Applies item descriptions to Android views. View items get background and image drawables from
 * UiManager.current, and buttons with background 2 also get padding from UiSettings in dp, falling
 * back to dimension resources. Container items are bound through ViewContainers. bindActivity sets
 * each layout item's layout as the content view and can register StartStopObserver. On every
 * start, that observer rereads the activity's layout items and runs bindAll on its content view,
 * holding the activity only weakly until destroy.
 */
package com.zentano.terlauncher.dependencies

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.zentano.terlauncher.R

import app.core.common.base.UiManager
import app.core.common.support.ViewContainers
import app.core.common.items.ContainerItem
import app.core.common.items.Item
import app.core.common.items.LayoutItem
import app.core.common.items.ViewItem
import app.core.common.provider.ActivityLayoutProvider
import app.core.common.theme.Theme
import app.core.common.settings.UiSettings

import java.lang.ref.WeakReference

object DependencyManager {
    var defaultStyle = Theme.DEFAULT

    /**
     * Both ids are looked up under the given view; the pair is handed to ViewContainers.bind.
     */
    fun bindContainer(item: ContainerItem, view: View) {
        ViewContainers.bind(
            mainView = view.findViewById(item.mainView),
            container = view.findViewById(item.itemsViewId)
        )
    }

    fun bindItems(items: List<Item>, view: View) {
        val style = defaultStyle.themeName

        items
            .filterIsInstance<ViewItem>()
            .forEach { bindViewItem(it, view) }
    }

    /**
     * Ids resolve under the given view. An item with an image must point at an ImageView, or the
     * cast fails.
     */
    fun bindViewItem(item: ViewItem, view: View) {
        val v = view.findViewById<View>(item.viewId)

        item.background?.let {
            v.background = UiManager.current.getDrawable(it)
        }

        item.image?.let {
            (v as ImageView).setImageDrawable(UiManager.current.getDrawable(it))
        }
        // Buttons with background id 2 get the configured padding
        item.background?.let {
            if (it == 2) {
                if (v is Button) {
                    applyButtonPadding(v)
                }
            }
        }
    }

    /**
     * Each side uses the UiSettings value, read as dp, when it is not null; otherwise it uses the
     * matching dimension resource. For example, paddingLeft 8 at density 2.0 gives 16 px.
     */
    fun applyButtonPadding(button: Button) {
        val ctx = button.context
        val density = ctx.resources.displayMetrics.density

        val left = scale((UiManager.current.getSettings() as UiSettings).paddingLeft, density)
            ?: ctx.getDimensionPixels(R.dimen.tl_usual_button_padding_left)
        val top = scale((UiManager.current.getSettings() as UiSettings).paddingTop, density)
            ?: ctx.getDimensionPixels(R.dimen.tl_usual_button_padding_top)
        val right = scale((UiManager.current.getSettings() as UiSettings).paddingRight, density)
            ?: ctx.getDimensionPixels(R.dimen.tl_usual_button_padding_right)
        val bottom = scale((UiManager.current.getSettings() as UiSettings).paddingBottom, density)
            ?: ctx.getDimensionPixels(R.dimen.tl_usual_button_padding_bottom)

        val style = defaultStyle.themeName
        button.setPadding(left, top, right, bottom)
    }

    fun Context.getDimensionPixels(id: Int): Int {
        // getDimension already returns pixels as a float; toInt drops the fraction.
        return resources.getDimension(id).toInt()
    }

    // Converts a dp value to pixels, rounding to the nearest pixel
    fun scale(value: Int?, density: Float): Int? {
        if (value == null) {
            return null
        }
        // Adding 0.5 before truncating rounds values that are not negative. For example, 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5 px.
        return (value * density + 0.5f).toInt()
    }

    fun <T> bindActivity(activity: T, observeLifeCycle: Boolean = true)
            where T : AppCompatActivity, T : ActivityLayoutProvider {
        val style = defaultStyle.themeName

        // Each layout item replaces the content view, so with several layout items only the last
        // one stays.
        activity.getLayoutItems().filterIsInstance<LayoutItem>().forEach {
            activity.setContentView(it.layoutId)
        }

        if (observeLifeCycle) {
            // Binding happens on each onStart, so views are rebound against the current UiManager
            // every time the activity returns to the foreground.
            activity.lifecycle.addObserver(StartStopObserver(activity))
        }
    }

    /**
     * View items are bound before containers, in the list's order within each kind.
     */
    fun bindAll(items: List<Item>, view: View) {
        items.filterIsInstance<ViewItem>().forEach { bindViewItem(it, view) }

        items
            .filterIsInstance<ContainerItem>()
            .forEach { bindContainer(it, view) }
    }

    class StartStopObserver<T>(activity: T) : DefaultLifecycleObserver
            where T : AppCompatActivity, T : ActivityLayoutProvider {
        // A weak reference, so the registered observer does not by itself keep a destroyed
        // activity in memory.
        private val activityRef: WeakReference<T> = WeakReference(activity)
        override fun onStart(owner: LifecycleOwner) {
            val activity = activityRef.get()
            if (activity != null) {
                val items = activity.getLayoutItems()
                // Ids are resolved under the window's content frame, which holds the layouts set
                // in bindActivity.
                val view = activity.findViewById<View>(android.R.id.content)
                bindAll(items, view)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // After destroy, a later onStart finds null and does nothing.
            activityRef.clear()
        }
    }
}
