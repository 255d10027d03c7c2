/*
 * Waits one second, then shows the referenced view if it has not been garbage-collected.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay

class DelayedShowView(private val viewRef: WeakReference<View>) {
    suspend operator fun invoke() {
        delay(1000)
        viewRef.get()?.visibility = View.VISIBLE
    }
}
