/*
 * Colour-attribute and bottom-bar helpers. JvmName and JvmMultifileClass expose them to Java as
 * static methods of one class, ViewUtils, which is shared with other files of that name.
 */
@file:JvmName("ViewUtils")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/**
 * The colour state list that attribute index of attributes names, or null when it has none (a
 * resource reference or a plain colour both work).
 */
fun applyDrawableAttr(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        // A plain colour has no resource id and gives 0, which skips to the TypedArray fallback; a
        // reference resolves through ContextCompat against context, and a null result there also
        // falls back.
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            ContextCompat.getColorStateList(context, resourceId)?.let { return it }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Removes the click listeners of every button in a bottom bar.
 */
fun clearListeners(bar: ViewGroup) {
    // Every child is cleared whatever the count, so an empty bar does nothing.
    for (i in 0 until bar.childCount) {
        bar.getChildAt(i).setOnClickListener(null)
    }
}

/**
 * Gives the first and second button of a bottom bar their click listeners.
 */
fun setListeners(bar: ViewGroup, first: View.OnClickListener, second: View.OnClickListener) {
    // Needs at least two children, because getChildAt returns null past the end and the call then
    // throws; children after the second keep their listeners.
    bar.getChildAt(0).setOnClickListener(first)
    bar.getChildAt(1).setOnClickListener(second)
}
