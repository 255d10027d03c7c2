package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine helpers of the licence check.
 */
object TaskUtils {
    /** Runs the block to its end on this thread and gives its result. */
    fun runBlocking(block: suspend (CoroutineScope) -> Any?): Any? = kotlinx.coroutines.runBlocking { block(this) }

    /** Failures of the network (no connection, timeouts) are expected and not reported. */
    fun isIgnorable(error: Throwable): Boolean = error is IOException
}
