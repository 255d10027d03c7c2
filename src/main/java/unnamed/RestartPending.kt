package unnamed

/**
 * A setting changed during start-up takes effect; the screen shows a short wait.
 */
object RestartPending : ProgressPresentation()
