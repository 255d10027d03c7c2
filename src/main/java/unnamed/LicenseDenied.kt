package unnamed

/**
 * A stored licence that does not belong to this device or is incomplete.
 */
object LicenseDenied : LicenseResult()
