/*
 * Receives each value emitted on the packs screen and starts or stops an endless pulse on its
 * secondary button. While the value is true, the button grows to 110% around its centre over 300
 * ms, shrinks back over the next 300 ms, and repeats. Any other value clears the animation.
 */
package unnamed

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.zentano.terlauncher.ui.activities.PacksActivity
import kotlin.coroutines.Continuation

/**
 * Collector of whether both pack lists are empty: then the button that opens the server catalogue
 * pulses, since packs have to be downloaded first.
 */
class InstalledCollector(private val activity: PacksActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(bothEmpty: Any?) {
        val button = activity.binding.secondaryButton
        // Because the test is == true, a null or non-Boolean value counts as false and stops the
        // pulse.
        if (bothEmpty == true) {
            // A pulse starts only when the button has no animation, so repeated true values don't
            // restart it mid-beat.
            if (button.animation == null) {
                val pulse = ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
                pulse.duration = 300L
                pulse.repeatCount = Animation.INFINITE
                pulse.repeatMode = Animation.REVERSE
                button.startAnimation(pulse)
            }
        } else {
            button.clearAnimation()
        }
    }
}
