/*
 * Main-thread view helpers for measuring views, switching to a landscape layout, setting up and
 * styling a SearchView, and turning window insets into margins. Java sees them as static methods
 * of ViewUtils. Most of them first pass through assertUiThread. Off the main thread,
 * assertUiThread records a non-fatal Crashlytics report and then carries on, so a wrong-thread
 * call still runs.
 */
@file:JvmName("ViewUtils")
@file:JvmMultifileClass

package unnamed

import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R

fun measureView(view: View) {
    view.assertUiThread()
    // Measuring with no constraints makes the view report the size it wants.
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
}

/**
 * The laid-out width comes first, then an earlier measurement, then a fresh measure; zero counts
 * as unknown, so a view that is really 0 wide is measured again on every call.
 */
fun measureWidth(view: View): Int = view.assertUiThread {
    width.takeIf { it != 0 } ?: measuredWidth.takeIf { it != 0 }
    ?: run {
        measureView(this)
        measuredWidth
    }
}

/**
 * Same fallback order as measureWidth, applied to height.
 */
fun measureHeight(view: View): Int = view.assertUiThread {
    height.takeIf { it != 0 } ?: measuredHeight.takeIf { it != 0 }
    ?: run {
        measureView(this)
        measuredHeight
    }
}

fun setupLandscapeLayout(layout: LinearLayout, firstGroup: ViewGroup, secondGroup: ViewGroup) {
    // In portrait this returns early and leaves the layout untouched.
    if (layout.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) return
    layout.orientation = LinearLayout.HORIZONTAL

    fun ViewGroup.fillLeftSide() {
        // Assigning layoutParams back to itself makes the view request a new layout with the
        // changed size.
        layoutParams = layoutParams.apply {
            width = 0
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    firstGroup.fillLeftSide()
    secondGroup.fillLeftSide()
}

fun SearchView.setupSearchView(callback: AppCallback, onQuery: (String) -> Unit) {
    assertUiThread {
        visibility = View.VISIBLE
        // The view is shown but starts disabled.
        isEnabled = false

        // Returning false lets SearchView still run its own close handling after callback.
        setOnCloseListener { callback.invoke(); false }
        setOnQueryTextListener(QueryTextListener(callback, onQuery))
    }
}

fun SearchView.styleSearchView() {
    val view = this
    val context = view.context.assertUiThread()

    view.apply {
        fun getDimensionSize(id: Int) = resources.getDimensionPixelSize(id)

        val defaultIconSize = getDimensionSize(R.dimen.default_icon_size)
        val defaultIconPadding = resources.getDimensionPixelOffset(R.dimen.default_icon_padding)
        // 48dp converted to pixels and rounded, e.g. 96px at density 2.
        val systemIconSize = Math.rint(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                context.resources.displayMetrics
            ).toDouble()
        ).toFloat().toInt()

        fun styleCircleIcon(view: ImageView, padding: Int) {
            view.background = ContextCompat.getDrawable(context, R.drawable.ripple_oval)

            // Splits the extra height evenly: 96px against a 64px icon gives 16px above and below;
            // an icon larger than 48dp gets 0 rather than negative margins.
            val iconTopBottomMargin = maxOf((systemIconSize - defaultIconSize) / 2, 0)
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                width = defaultIconSize.toInt()
                height = defaultIconSize.toInt()
                topMargin = iconTopBottomMargin
                bottomMargin = iconTopBottomMargin
            }
            view.setPadding(padding, padding, padding, padding)
        }

        // The !! calls throw if the SearchView layout lacks these ids.
        val searchButton = findViewById<ImageView>(R.id.search_button)!!
        searchButton.apply {
            setImageDrawable(MediaFactory.resourceToDrawable(context, R.drawable.cm_items_search))
            styleCircleIcon(this, defaultIconPadding)
        }

        val searchText = findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)!!
        searchText.apply {
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }

        val closeButton = findViewById<ImageView>(R.id.search_close_btn)!!
        val closeDrawable = StateListDrawable()
        // The pressed state is added before the wildcard because StateListDrawable uses the first
        // state that matches; the wildcard matches everything and would hide it.
        closeDrawable.addState(intArrayOf(android.R.attr.state_pressed), MediaFactory.resourceToDrawable(context, R.drawable.search_close_pressed)!!)
        closeDrawable.addState(StateSet.WILD_CARD, MediaFactory.resourceToDrawable(context, R.drawable.search_close_normal)!!)
        closeButton.apply {
            setImageDrawable(closeDrawable)

            // The close button gets 8dp of padding in place of the default icon padding used for
            // the search button.
            val adjustedIconPadding = Math.rint(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    context.resources.displayMetrics
                ).toDouble()
            ).toFloat().toInt()

            styleCircleIcon(this, adjustedIconPadding)
        }
    }
}

fun applyInsetsToMargins(view: View, insets: Rect) {
    // The layout's own margins are kept in a tag so repeated insets are not added up
    val initialMargins = (view.getTag(R.id.initial_margins) ?: run {
        (view.layoutParams as ViewGroup.MarginLayoutParams).run {
            val rect = Rect(
                leftMargin,
                topMargin,
                rightMargin,
                bottomMargin
            )

            view.setTag(R.id.initial_margins, rect)
            rect
        }
    }) as Rect

    (view.layoutParams as ViewGroup.MarginLayoutParams)
        .assertUiThread()
        .apply {
            // Example: a stored left of 16 with a left inset of 24 gives 40; a later inset of 0
            // gives 16 again, not 40.
            leftMargin = initialMargins.left + insets.left
            topMargin = initialMargins.top + insets.top
            rightMargin = initialMargins.right + insets.right
            bottomMargin = initialMargins.bottom + insets.bottom
        }
        .run(view::setLayoutParams)
}

/**
 * Reports (without failing) a call made off the main thread, then returns the receiver.
 */
fun <T> T.assertUiThread(): T {
    // The main thread is looked up once and cached in FileUtils.mainThread.
    if (FileUtils.mainThread == null) {
        FileUtils.mainThread = Looper.getMainLooper().thread
    }
    // Threads are compared by identity.
    if (Thread.currentThread() !== FileUtils.mainThread) {
        FirebaseCrashlytics.getInstance().recordException(
            IllegalStateException("Calling main thread method outside the main thread")
        )
    }
    // Returning the receiver allows chaining, as styleSearchView and applyInsetsToMargins do.
    return this
}

/**
 * Reports (without failing) a call made off the main thread, then runs block on the receiver.
 */
inline fun <T, R> T.assertUiThread(block: T.() -> R): R = assertUiThread().block()

/**
 * Search field listener: every change and every submitted query goes to onQuery; callback is the
 * field's close action, kept with it.
 */
class QueryTextListener(
    val callback: AppCallback,
    private val onQuery: (String) -> Unit,
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        onQuery(query)
        // Returning true tells SearchView that the listener has handled the query.
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        onQuery(newText)
        return true
    }
}
