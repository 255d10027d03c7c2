/*
 * A single-method interface, so Kotlin lambdas can implement it. The exception may be null.
 */
package unnamed

/**
 * Told when fetching the crash-reporting settings failed.
 */
fun interface SettingsErrorListener {
    fun onSettingsError(ex: Exception?)
}
