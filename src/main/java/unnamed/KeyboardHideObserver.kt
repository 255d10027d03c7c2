/*
 * On activity destroy, uses an accessor from the companion's lazy value to find the input method
 * manager's served view. While holding the served object's lock, it clears the next served view if
 * the served view is detached. A true result from that call leads to a read of isActive.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardHideObserver(
    val activity: Activity
) : LifecycleEventObserver
{

    companion object {

        val inputMethodLazy = EventDispatcher(ServedViewFinder.REFLECT_CODE)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
    {
        if (event != Lifecycle.Event.ON_DESTROY) return

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val accessor = inputMethodLazy.value as InputMethodAccessor
        val inputMethod = accessor.getServedObject(imm) ?: return

        val shouldToggle = synchronized(inputMethod) {
            // These returns leave onStateChanged itself, so isActive is not read.
            val view = accessor.getServedView(imm) ?: return

            if (view.isAttachedToWindow) return

            accessor.clearNextServedView(imm)
        }

        if (shouldToggle) {
            // Only the call is needed; its result is ignored
            imm.isActive
        }
    }
}
