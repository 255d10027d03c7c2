package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * On destroy, finishes input for the served view if that view is no longer attached to a window.
 */
class KeyboardHideObserver(
    val activity: HostActivity
) : LifecycleEventListener
{

    companion object {

        val inputMethodLazy = EventDispatcher(LazyFactories.inputMethodAccessor)
    }

    override fun onStateChanged(source: LifecycleEventSource, event: LifecycleEvent)
    {
        if (event != LifecycleEvent.ON_DESTROY) return

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val accessor = inputMethodLazy.value as InputMethodAccessor
        // Without the input method lock there is nothing to finish.
        val inputMethod = accessor.getLock(imm) ?: return

        val shouldToggle = synchronized(inputMethod) {
            // The served view is read and input is finished while holding that same lock.
            val view = accessor.getServedView(imm) ?: return

            if (view.isAttachedToWindow) return

            accessor.finishInputLocked(imm)
        }

        if (shouldToggle) {
            // Only the call is needed; its result is ignored
            imm.isActive
        }
    }
}
