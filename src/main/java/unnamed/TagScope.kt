/*
 * Switches to the IO dispatcher, tags the thread's socket traffic while block runs, and returns
 * block's result.
 */
package unnamed

import android.net.TrafficStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val SERVER_TRAFFIC_TAG = 0x544C

/**
 * Runs a server request on the IO dispatcher with its sockets tagged as the launcher's traffic.
 */
suspend fun <T> tagScope(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO) {
    val previous = TrafficStats.getThreadStatsTag()
    TrafficStats.setThreadStatsTag(SERVER_TRAFFIC_TAG)
    try {
        block()
    } finally {
        // Restores the saved tag even when block throws or is cancelled, so pooled IO threads
        // don't keep it.
        TrafficStats.setThreadStatsTag(previous)
    }
}
