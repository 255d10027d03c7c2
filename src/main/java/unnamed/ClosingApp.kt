package unnamed

/**
 * The launcher is about to end its process; acknowledged once the screen has closed.
 */
object ClosingApp : ProgressPresentation()
