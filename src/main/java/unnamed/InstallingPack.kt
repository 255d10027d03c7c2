package unnamed

/**
 * A pack handed to the launcher is being installed.
 */
object InstallingPack : ProgressPresentation()
