package unnamed

/**
 * The Kotlin callers' name of PreferenceStore, the launcher's settings.
 */
typealias SettingsProvider = PreferenceStore
