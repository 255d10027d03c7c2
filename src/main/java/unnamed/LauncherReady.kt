package unnamed

/**
 * Start-up is finished; the screen closes any start-up dialog.
 */
object LauncherReady : ProgressPresentation()
