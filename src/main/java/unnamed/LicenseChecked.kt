package unnamed

/**
 * The licence is checked and start-up goes on.
 */
object LicenseChecked : ProgressPresentation()
