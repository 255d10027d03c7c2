/*
 * Queues each command on a handler bound to the main looper, so the command runs later on the main
 * thread and never inline.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs tasks on the main thread.
 */
object UiThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
