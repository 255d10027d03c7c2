/*
 * Logs the read failure and emits MutablePreferences(true) to the collector in its place.
 */
package unnamed

import android.util.Log

internal suspend fun sessionReadErrorHandler(collector: Transformer2, it: Throwable)
{
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", it)
    collector.emit(MutablePreferences(true))
}
