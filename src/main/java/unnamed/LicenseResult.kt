/*
 * Base of the licence outcomes. Denied carries an error code and whether a retry is offered, while
 * Licensed and NotChecked carry nothing.
 */
package unnamed

/**
 * Outcome of a licence check (Licensed, NotChecked, Denied) or of validating the stored licence
 * (LicenseGranted, LicenseDenied, LicenseMissing).
 */
abstract class LicenseResult {
    object Licensed : LicenseResult()

    object NotChecked : LicenseResult()

    class Denied(@JvmField val errorCode: Int, @JvmField val canRetry: Boolean) : LicenseResult()
}
