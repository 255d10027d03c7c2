package unnamed

/**
 * The buttons of the licence error dialog.
 */
enum class LicenseDialogAction {
    Exit,
    Retry,
    OpenStore,
}
