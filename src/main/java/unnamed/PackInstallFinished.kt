package unnamed

/**
 * Installing a pack handed to the launcher has ended.
 */
object PackInstallFinished : ProgressPresentation()
