package unnamed

/** Outcome of importing a pack file; a successful import is a PackSuccess. */
interface PackResult {
    /** The archive holds no readable Settings.json. */
    object SettingsJsonMissing : PackResult

    /** The file is not a .tl or .zip pack. */
    object NotAPack : PackResult

    /** A pack with the same GUID exists and the user kept it. */
    object Skipped : PackResult
}
