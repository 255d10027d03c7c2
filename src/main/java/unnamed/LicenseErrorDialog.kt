package unnamed

/**
 * The licence was refused; answered with the LicenseDialogAction the user picked.
 */
class LicenseErrorDialog(
    @JvmField val errorCode: Int,
    @JvmField val canRetry: Boolean,
) : ProgressPresentation()
