package unnamed

import android.view.View
import kotlinx.coroutines.delay

/** Scales the view up briefly, then suspends for 700 ms. */
suspend fun View.pulse() {
    animate().scaleX(1.1f)
        .scaleY(1.1f)
        .setDuration(350)
        .withEndAction {
            animate().scaleX(1f).scaleY(1f).start()
        }
        .start()
    // Fixed wait, twice the 350 ms scale-up, independent of the animation's end.
    delay(700L)
}
