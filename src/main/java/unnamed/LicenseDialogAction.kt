package unnamed

/**
 * The buttons of the licence error dialog: PremiumAction (ExitApp, Recheck, Buy opens the store).
 */
typealias LicenseDialogAction = PremiumAction
