/*
 * Yields a view, then its descendants recursively, in depth-first pre-order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

suspend fun SequenceScope<View>.walkViewTree(view: View) {
    yield(view)
    if (view is ViewGroup) view.children.forEach { walkViewTree(it) }
}
