/*
 * Forwards to perform, passing true only when no saved state exists.
 */
package unnamed

import android.content.Intent
import android.os.Bundle

suspend fun LauncherViewModel.launchIntentTask(intent: Intent, savedInstanceState: Bundle?) {
    perform(intent, savedInstanceState == null)
}
