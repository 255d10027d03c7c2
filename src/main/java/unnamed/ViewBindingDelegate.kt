/*
 * Caches the last binding together with the view it came from, and binds again whenever
 * requireView returns a different view.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding as a property: made by bind from the fragment's current view, and
 * made again when the view is recreated.
 */
class ViewBindingDelegate<T>(
    private val fragment: Fragment,
    private val bind: (View) -> T,
) : ReadOnlyProperty<Any?, T> {
    private var view: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // requireView throws IllegalStateException when the fragment has no view, so reads work
        // only while a view exists.
        val current = fragment.requireView()
        val cached = binding
        if (cached != null && view === current) return cached
        val created = bind(current)
        view = current
        binding = created
        return created
    }
}
