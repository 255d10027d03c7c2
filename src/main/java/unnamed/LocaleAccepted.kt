package unnamed

/**
 * The detected language was confirmed; the screen recreates itself in it.
 */
object LocaleAccepted : ProgressPresentation()
