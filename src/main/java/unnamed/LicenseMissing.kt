package unnamed

/**
 * No licence is stored.
 */
object LicenseMissing : LicenseResult()
